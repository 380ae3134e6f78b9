/*
 * Adapts a service call to a task: a() casts its argument to jl, sends the stored dl request with
 * a kl callback, and returns the ft completion source as the task.
 */
package com.google.android.gms.internal.ads;

import futures.Task;

public final class ll implements Pn0 {

    public final dl a;

    public ll(pl parent, dl request) {
        this.a = request;
    }

    @Override
    public final Task a(Object obj) throws Exception {
        jl service = (jl) obj;
        ft taskCompletionSource = new ft();
        kl callback = new kl(this, taskCompletionSource);
        service.D4(a, callback);
        return taskCompletionSource;
    }
}
