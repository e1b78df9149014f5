/*
 * Sends clicks on the resume button to ResumeViewHolder.onResumeClicked; the private constructor
 * leaves create as the only way to build one.
 */
package unnamed;

import android.view.View;

final class ResumeClickListener implements View.OnClickListener {
  private final ResumeViewHolder owner;

  private ResumeClickListener(ResumeViewHolder owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(ResumeViewHolder owner) {
    return new ResumeClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onResumeClicked();
  }
}
