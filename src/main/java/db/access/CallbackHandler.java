/*
 * Implements several callback interfaces in one class, with kind choosing the branch taken by
 * apply(Object) and accept.
 */
package db.access;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import callbacks.Callback;
import functions.RxAction;
import functions.RxBiFunction;
import functions.RxConsumer;
import functions.RxFunction;
import results.ResultHolder;

public final class CallbackHandler
		implements RxFunction, RxAction, RxBiFunction, RxConsumer, Callback {

	// 类型标志
	public final int kind;

	public CallbackHandler(int kind) {
		this.kind = kind;
	}

	@Override
	public final void run() {
	}

	/**
	 * Returns v1 unless it is empty or equal to v2, when it returns null: ("abc", "abc") gives
	 * null and ("abc", "x") gives "abc".
	 */
	@Override
	public final Object apply(Object v1, Object v2) {
		String str = (String) v1;
		String pwd = (String) v2;
		if (TextUtils.isEmpty(str) ||
				    TextUtils.equals(str, pwd)) {
			str = null;
		}
		return str;
	}

	@Override
	public final void accept(Object arg) {
		switch (kind) {
			case 1: {
				Throwable e = (Throwable) arg;
				break;
			}
			default: {
				Throwable e = (Throwable) arg;
				break;
			}
		}
	}

	/**
	 * Kind 0 reads data as a List and gives a new empty ArrayList when it is null; any other kind
	 * returns data as a Boolean, which may be null.
	 */
	@Override
	public final Object apply(Object arg) {
		switch (kind) {
			case 0: {
				Object result = ((ResultHolder) arg).data;
				return result == null ? new ArrayList<>() : (List) result;
			}
			default: {
				ResultHolder sur = (ResultHolder) arg;
				Boolean result = (Boolean) sur.data;
				return result;
			}
		}
	}
}
