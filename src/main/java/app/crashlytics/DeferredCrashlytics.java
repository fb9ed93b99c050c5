/*
 * Stands in for a crash-reporting implementation that becomes available later. Queries read a
 * delegate from an AtomicReference and, while it is null, fall back to a shared no-op session or
 * false. The constructor registers a callback with the deferred component's whenReady. Native
 * session opens never go straight to a delegate; they are queued on the same component as
 * SessionTask objects, so they run only once that component reports ready.
 */
package app.crashlytics;

import android.util.Log;

import callbacks.DispatchCallback;

import components.DeferredComponent;

import deferred.DeferredHolder;

import java.util.concurrent.atomic.AtomicReference;

import session.SessionHandle;

import shared.SessionData;

import tasks.SessionTask;

import util.AppUtils;

/** Proxy class for crashlytics that defers work until after the necessary dependencies are ready. */
public final class DeferredCrashlytics implements CrashlyticsApi {
  public final DeferredComponent deferredBus;
  public static final SessionHandle noOpSession = new SessionHandle();
  /**
   * Starts as null. Each query method reads it once into a local, so the null check and the
   * forwarded call use the same value even if another thread sets it in between.
   */
  public final AtomicReference delegate = new AtomicReference<>(null);

  public DeferredCrashlytics(DeferredComponent deferredBus) {
    this.deferredBus = deferredBus;
    DispatchCallback onAvailable = new DispatchCallback(23, this);
    ((DeferredHolder) deferredBus).whenReady(onAvailable);
  }

  @Override
  public final SessionHandle getSession(String sid) {
    CrashlyticsApi delegate = (CrashlyticsApi) this.delegate.get();
    return delegate == null ? noOpSession : ((DeferredCrashlytics) delegate).getSession(sid);
  }

  @Override
  public final boolean hasCrashes() {
    CrashlyticsApi delegate = (CrashlyticsApi) this.delegate.get();
    return delegate != null && ((DeferredCrashlytics) delegate).hasCrashes();
  }

  @Override
  public final boolean hasSession(String sid) {
    CrashlyticsApi delegate = (CrashlyticsApi) this.delegate.get();
    return delegate != null && ((DeferredCrashlytics) delegate).hasSession(sid);
  }

  @Override
  public final void openNativeSession(
      String sessionId,
      String appId,
      long timestampSeconds,
      SessionData staticSessionData) {
    String message = AppUtils.concat("Deferring native open session: ", sessionId);
    // Level 2 is Log.VERBOSE, so the deferral message is built every time but printed only when
    // verbose logging is enabled for this tag.
    boolean verboseLoggable = Log.isLoggable("FirebaseCrashlytics", 2);
    if (verboseLoggable) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    SessionTask openSession = new SessionTask(sessionId, appId, timestampSeconds, staticSessionData, 3);
    ((DeferredHolder) this.deferredBus).whenReady(openSession);
  }
}
