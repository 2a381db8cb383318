/*
 * Background task that sets the held value of its ValueHolder to null. It ignores its arguments
 * and returns null.
 */
package app.ads3;

import app.state.ValueHolder;

public final class ClearTaskRunner extends AsyncTaskBase {
    public ClearTaskRunner(ValueHolder loader) {
        super(loader);
    }

    @Override
    public Object doInBackground(Object[] unused) {
        loader.value = null;
        return null;
    }
}
