// Stand-in for Play services' Tasks (Google Play services is absent under Robolectric).
// The stand-in tasks are made finished, so await hands back the result, or the failure wrapped as
// Play services does.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {}

    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException {
        if (!task.isSuccessful()) throw new ExecutionException(task.getException());
        return task.getResult();
    }
}
