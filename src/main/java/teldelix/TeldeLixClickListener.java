/*
 * Passes a click on a row of the station list adapter to the adapter's station click listener. It
 * sends the station given at construction, with null as the second argument. Cases 0, 1, 2 and
 * default make the same call, so every type value, including ones above 2 or below 0, gives the
 * same result. The listener is read from the adapter on each click.
 */
package teldelix;

import android.view.View;

import com.galrobex.clean.presentation.chooseTeldeLix.adapters.ChooseTeldeLixAdapter;
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel;

public final class TeldeLixClickListener implements View.OnClickListener {
    public final int type;
    public final ChooseTeldeLixAdapter adapter;
    public final TrainFullInfoUiModel.TeldeLix station;

    public TeldeLixClickListener(ChooseTeldeLixAdapter chooseTeldeLixAdapter, TrainFullInfoUiModel.TeldeLix teldeLix, int i) {
        this.type = i;
        this.adapter = chooseTeldeLixAdapter;
        this.station = teldeLix;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // The station is fixed for each listener, so a listener only ever reports that one
        // station.
        TrainFullInfoUiModel.TeldeLix teldeLix = this.station;
        ChooseTeldeLixAdapter chooseTeldeLixAdapter = this.adapter;
        switch (i) {
            case 0: {
                chooseTeldeLixAdapter.getStationClickListener().onStationClicked(teldeLix, null);
                return;
            }
            case 1: {
                chooseTeldeLixAdapter.getStationClickListener().onStationClicked(teldeLix, null);
                return;
            }
            case 2: {
                chooseTeldeLixAdapter.getStationClickListener().onStationClicked(teldeLix, null);
                return;
            }
            default: {
                chooseTeldeLixAdapter.getStationClickListener().onStationClicked(teldeLix, null);
                return;
            }
        }
    }
}
