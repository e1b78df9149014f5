/*
 * Single-method callback that is handed an OfferInstallDialog.
 */
package unnamed;

public interface ApkHandler {
  void handleApk(OfferInstallDialog dialog);
}
