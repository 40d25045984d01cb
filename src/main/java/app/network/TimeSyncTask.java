/*
 * One Runnable class for several small jobs, chosen by taskId. Task 0 probes the getTime endpoint
 * under ApiClient.baseUrl and switches baseUrl to fallbackUrl when the reply is not HTTP 200 or
 * the request throws. Every other id shows the same toast.
 */
package app.network;

import com.landarix.eprinter.R;

import java.net.HttpURLConnection;
import java.net.URL;

import toast.ToastUtil;

public final class TimeSyncTask implements Runnable {

    public final int taskId;

    public TimeSyncTask(int i_4) {
        taskId = i_4;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                String url = ApiClient.baseUrl + "newApi/user/v1/getTime";
                try {
                    URL url2 = new URL(url);
                    // Case 0 does blocking network I/O, so it has to run off the main thread,
                    // where Android throws NetworkOnMainThreadException.
                    HttpURLConnection conn = (HttpURLConnection) url2.openConnection();
                    // Only the connect timeout of 5000 ms is set here; reading the response has no
                    // timeout set here.
                    conn.setConnectTimeout(5 * 1000);
                    conn.setRequestMethod("GET");
                    int code = conn.getResponseCode();
                    // Any status other than 200, such as 204 or a redirect code, also triggers the
                    // switch to the fallback address.
                    if (code != 200) {
                        ApiClient.baseUrl = ApiClient.fallbackUrl;
                    }
                } catch (Exception e) {
                    // A malformed URL or a failed connection takes the same path as a bad status,
                    // so the probe itself never throws out of run.
                    ApiClient.baseUrl = ApiClient.fallbackUrl;
                }
                return;
            }
            case 1: {
                ToastUtil.show(R.string.Key_Antiflagging);
                return;
            }
            case 2:
                ToastUtil.show(R.string.Key_Antiflagging);
                return;
            default:
                ToastUtil.show(R.string.Key_Antiflagging);
                return;
        }
    }
}
