package com.landarix.basiclib.api.quin;

import app.result.ResultHolder;

/**
 * What every endpoint answers: code, msg and data (see results.ResultHolder); the callers that
 * read it under the ResultHolder names cast to those.
 */
public class QuinResult<T> extends ResultHolder<T> {
}
