/*
 * Declares the rail subscribers of a parallel operator that runs each rail on a worker.
 * BaseRunOnSubscriber keeps the shared signal state: a for the upstream subscription, b for done,
 * c for the error and d for cancelled. Its AtomicInteger value is a counter that lets one caller
 * at a time enter the drain. The two subclasses add the onSubscribe step h and the Runnable body
 * run.
 */
package io.reactivex.rxjava3.internal.operators.parallel;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    public static abstract class BaseRunOnSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription, Runnable {
        private static final long serialVersionUID = 9222303586456402150L;
        public volatile boolean d;
        public int e;
        public volatile boolean b;
        public Throwable c;
        public Subscription a;

        @Override
        public final void cancel() {
            // The d guard makes cancel act only once, so the upstream is cancelled at most one
            // time.
            if (!this.d) {
                this.d = true;
                this.a.cancel();
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            if (!this.b) {
                this.b = true;
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }

        @Override
        public final void onError(Throwable error) {
            // Once done, a late error goes to RxJavaPlugins.onError instead of being stored.
            if (this.b) {
                RxJavaPlugins.onError(error);
                return;
            }
            // c is written before the volatile write to b, so a thread that reads b as true also
            // sees c.
            this.c = error;
            this.b = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onNext(Object value) {
            // Items that arrive after done are dropped.
            if (!this.b) {
                throw null;
            }
        }

        @Override
        public final void request(long n) {
            // validate accepts only a positive n. Zero or negative requests are reported to
            // RxJavaPlugins and ignored.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }
    }

    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {
        private static final long serialVersionUID = 1075119423897941642L;

        @Override
        public final void h(Subscription subscription) {
            // A second subscription is rejected and cancelled, so a is set only once.
            if (SubscriptionHelper.validate(this.a, subscription)) {
                this.a = subscription;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {
    }

    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {
        private static final long serialVersionUID = 1075119423897941642L;

        @Override
        public final void h(Subscription subscription) {
            if (SubscriptionHelper.validate(this.a, subscription)) {
                this.a = subscription;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }
}
