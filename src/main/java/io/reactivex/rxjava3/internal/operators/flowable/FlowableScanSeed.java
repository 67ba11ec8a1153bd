/*
 * Defines a Flowable operator whose subscribe path and item handling throw from inside try blocks
 * and turn what is caught into an error signal. In f, Exceptions.throwIfFatal rethrows only fatal
 * errors; anything else reaches the subscriber through EmptySubscription.error. ScanSeedSubscriber
 * uses its AtomicInteger value as a work counter and the volatile flag a to stop handling signals
 * after a terminal event.
 */
package io.reactivex.rxjava3.internal.operators.flowable;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {
    protected FlowableScanSeed() {
        super(null);
    }

    @Override
    public final void f(FlowableSubscriber flowableSubscriber) {
        try {
            throw null;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, flowableSubscriber);
        }
    }

    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -1776795561228106469L;
        public volatile boolean a;
        public Subscription b;

        @Override
        public final void cancel() {
            this.b.cancel();
            // Only the call that moves the counter up from 0 enters the drain step. Other calls
            // just leave a mark for the one already running.
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        public final void a() {
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void h(Subscription subscription) {
            // validate rejects a second subscription and cancels the new one, so b is set only
            // once.
            if (SubscriptionHelper.validate(this.b, subscription)) {
                this.b = subscription;
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            if (!this.a) {
                this.a = true;
                a();
            }
        }

        @Override
        public final void onError(Throwable e) {
            // A second terminal error is not passed downstream and goes to RxJavaPlugins.onError
            // instead.
            if (this.a) {
                RxJavaPlugins.onError(e);
                return;
            }
            this.a = true;
            a();
        }

        @Override
        public final void onNext(Object value) {
            if (!this.a) {
                try {
                    throw null;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // The upstream is cancelled before onError, so no more items arrive once the
                    // error is reported.
                    this.b.cancel();
                    onError(e);
                }
            }
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                throw null;
            }
        }
    }
}
