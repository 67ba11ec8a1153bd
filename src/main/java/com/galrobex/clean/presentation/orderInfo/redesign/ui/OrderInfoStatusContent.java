package com.galrobex.clean.presentation.orderInfo.redesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel;
import com.galrobex.clean.presentation.orderInfo.OrderStatus;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Shared callback: type 0 redraws the order status, type 1 the train address, type 2 checks a flow
 * emission context.
 */
public final class OrderInfoStatusContent implements Function2 {
    public final int type;
    public final Object owner;

    /**
     * Callers choose type 0 or 1 here; the SafeCollector constructor below sets type 2.
     */
    public OrderInfoStatusContent(int changedFlags, int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0:
                {
                    OrderStatus status = (OrderStatus) this.owner;
                    Composer composer = (Composer) p1;
                    OrderStatusKt.OrderStatus(status, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 1:
                {
                    OrderInfoUiModel.TrainInfo trainInfo = (OrderInfoUiModel.TrainInfo) this.owner;
                    Composer composer = (Composer) p1;
                    TrainAddressInfoKt.TrainAddressInfo(trainInfo, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    // Verifies that an emission comes from the collector's own coroutine context
                    SafeCollector collector = (SafeCollector) this.owner;
                    // In the context check, p1 is the running element count and p2 the next
                    // element of the emitting context.
                    int count = (Integer) p1;
                    CoroutineContext.Element element = (CoroutineContext.Element) p2;
                    CoroutineContext.Key key = element.getKey();
                    CoroutineContext.Element collectElement = collector.collectContext.get(key);
                    // Jobs are compared by ancestry rather than identity, since emission may run
                    // inside nested scope coroutines of the collecting job.
                    if (key == Job.Key) {
                        Job collectJob = (Job) collectElement;
                        Job emissionParent = (Job) element;
                        // Walks up through ScopeCoroutine parents until reaching the collecting
                        // job, a non-scope job, or null.
                        while (true) {
                            Job parent = null;
                            if (emissionParent == null) {
                                emissionParent = null;
                                break;
                            }
                            if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                                break;
                            }
                            ScopeCoroutine coroutine = (ScopeCoroutine) emissionParent;
                            ChildHandle handle = (ChildHandle) JobSupport.b.get(coroutine);
                            if (handle != null) {
                                parent = handle.getParent();
                            }
                            emissionParent = parent;
                        }
                        // Any other ancestor means the emission came from a different coroutine,
                        // which the flow contract forbids.
                        if (emissionParent != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParent + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A null collecting job adds nothing to the count, so the total only
                        // counts elements actually present.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // A mismatched non-job element sets the count to the minimum int so that
                        // the final total can never equal the expected size.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for the flow context check; sets type 2.
     */
    public OrderInfoStatusContent(SafeCollector owner) {
        type = 2;
        this.owner = owner;
    }
}
