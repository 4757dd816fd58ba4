package app.listeners;

/**
 * Answer to the dialog that asks before the stored data is dropped.
 */
public interface DropAllListener {
    void onCancel();

    void onConfirm();
}
