package app.ads3;

import app.state.StateLoader;

public final class ClearTaskRunner extends AsyncTaskBase {
    public ClearTaskRunner(StateLoader loader) {
        super(loader);
    }

    @Override
    public Object doInBackground(Object[] unused) {
        // Only clears the loader's result and always returns null.
        loader.result = null;
        return null;
    }
}
