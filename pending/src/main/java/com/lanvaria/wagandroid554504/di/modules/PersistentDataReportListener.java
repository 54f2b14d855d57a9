/*
 * Adapts one PersistentDataManager to two callback interfaces. An API error reported through
 * ErrorCorrectingInterceptor.ReportToSegmentListener goes, with all four arguments, to
 * RestModule.reportApiErrorToSegment. A finished Play Core Task goes to
 * PlayStoreManager.markAppReviewRequested. Both paths share the same manager, set once in the
 * constructor.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.PlayStoreManager;
import com.galtara.owner.api.ErrorCorrectingInterceptor;

public final class PersistentDataReportListener
    implements ErrorCorrectingInterceptor.ReportToSegmentListener, OnCompleteListener {
  public final PersistentDataManager persistentDataManager;

  public PersistentDataReportListener(PersistentDataManager persistentDataManager) {
    this.persistentDataManager = persistentDataManager;
  }

  @Override
  public final void onError(
      String path, int errorCode, String declaringClassName, String declaringMethodName) {
    RestModule.reportApiErrorToSegment(
        persistentDataManager, path, errorCode, declaringClassName, declaringMethodName);
  }

  @Override
  public final void onComplete(Task task) {
    PlayStoreManager.markAppReviewRequested(persistentDataManager, task);
  }
}
