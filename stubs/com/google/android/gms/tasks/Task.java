// Stand-in for Google Play services Tasks, used by the Firebase Storage stand-in: a result or an
// error that arrives later, handed to the listeners on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands its outcome on the main thread to listeners added before or after completion; completing
 * again is not refused, unlike Play services, whose TaskCompletionSource throws when completed
 * twice.
 */
public class Task<TResult> {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        successListeners.add(listener);
        if (complete) deliver();
        return this;
    }

    public synchronized Task<TResult> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        if (complete) deliver();
        return this;
    }

    public synchronized void setResult(TResult result) {
        this.result = result;
        complete = true;
        deliver();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        deliver();
    }

    private void deliver() {
        final List<OnSuccessListener<? super TResult>> onSuccess = new ArrayList<>(successListeners);
        final List<OnFailureListener> onFailure = new ArrayList<>(failureListeners);
        successListeners.clear();
        failureListeners.clear();
        mainThread.post(() -> {
            if (exception == null) {
                for (OnSuccessListener<? super TResult> listener : onSuccess) listener.onSuccess(result);
            } else {
                for (OnFailureListener listener : onFailure) listener.onFailure(exception);
            }
        });
    }
}
