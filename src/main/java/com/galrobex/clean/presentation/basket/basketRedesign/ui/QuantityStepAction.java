package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.galrobex.clean.presentation.basket.models.ClickAction;
import com.galrobex.clean.presentation.restaurantDetails.models.Info;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Branches 0 and 1 step a product quantity and report the step through a callback. Any other
 * branch records work progress. The three values are cast to the types each branch needs.
 */
public final class QuantityStepAction implements Function0 {
    public final int branch;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public QuantityStepAction(Object primary, Object secondary, Object tertiary, int branch) {
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        Object third = this.tertiary;
        Object second = this.secondary;
        Object first = this.primary;
        switch (branch) {
            case 0:
                Function1 onAction = (Function1) first;
                Info.ProductShortUiModel product = (Info.ProductShortUiModel) second;
                MutableIntState quantity = (MutableIntState) third;
                // When the check against 1 fails, neither the state nor onAction is touched.
                if (quantity.e() > 1) {
                    quantity.j(quantity.e() - 1);
                    onAction.invoke(new ClickAction.MinusProductCart(product));
                }
                return unit;
            case 1:
                Function1 onAction2 = (Function1) first;
                Info.ProductShortUiModel product2 = (Info.ProductShortUiModel) second;
                MutableIntState quantity2 = (MutableIntState) third;
                // The bound of 99 matches the packaging counter's cap. When the check fails,
                // neither the state nor onAction is touched.
                if (quantity2.e() < 99) {
                    quantity2.j(quantity2.e() + 1);
                    onAction2.invoke(new ClickAction.AddProductCart(product2));
                }
                return unit;
            default:
                // Stores the worker's progress while its work is still running
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) first;
                UUID uuid = (UUID) second;
                Data data = (Data) third;
                String tag = WorkProgressUpdater.TAG;
                String id = uuid.toString();
                Logger logger = Logger.get();
                String logTag = WorkProgressUpdater.TAG;
                logger.a(logTag, "Updating progress for " + uuid + " (" + data + ")");
                WorkDatabase workDatabase = workProgressUpdater.mWorkDatabase;
                workDatabase.c();
                try {
                    WorkSpec workSpec = workDatabase.D().v(id);
                    // As the message says, progress must be set before the worker returns its
                    // Result. If the WorkSpec is not found, this throws.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress for work in any state other than RUNNING is dropped with a log line
                    // and no exception.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        workDatabase.C().c(new WorkProgress(id, data));
                    } else {
                        Logger.get().h(logTag, "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.");
                    }
                    workDatabase.v();
                } catch (Throwable th) {
                    // The error is logged and rethrown. h() runs here on failure and after the try
                    // on success, so it is called once on either path.
                    try {
                        Logger.get().d(logTag, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.h();
                    }
                }
                workDatabase.h();
                // Unlike the other branches, this one returns null rather than Unit.
                return null;
        }
    }
}
