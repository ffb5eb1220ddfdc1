package app.db;

/**
 * What a CursorCloseTask is handed: the callbacks it runs and the dispatcher it holds.
 */
public interface BridgedObject {
    interface Callback {
        void invoke();
    }

    interface Dispatcher {
    }
}
