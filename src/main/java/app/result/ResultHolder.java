/*
 * Mutable holder for one Result, null until a caller sets it.
 */
package app.result;

import outcome.Result;

public final class ResultHolder {
    public Result result;
}
