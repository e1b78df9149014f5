package unnamed;

/**
 * Stateless, so one shared instance serves every dialog. It only dismisses.
 */
final class DismissDialogListener implements az.j {
    private static final DismissDialogListener instance = new DismissDialogListener();

    public static az.j getInstance() {
        return instance;
    }

    private DismissDialogListener() {
    }

    @Override
    public void a(az materialDialog, av dialogAction) {
        materialDialog.dismiss();
    }
}
