package valvitro;

import android.view.View;

import com.galrobex.clean.presentation.valviTro.adapters.ValviTroAdapter;

public final class SupportItemClickListener implements View.OnClickListener {
    public final int type;
    public final ValviTroAdapter adapter;

    /**
     * The type must match the view it is set on. Any value above 2 is handled as messenger.
     */
    public SupportItemClickListener(ValviTroAdapter valviTroAdapter, int i) {
        this.type = i;
        this.adapter = valviTroAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ValviTroAdapter valviTroAdapter = this.adapter;
        // Type picks the contact channel: 0 is phone, 1 is chat, 2 is email, and any other value
        // is messenger.
        switch (i) {
            case 0: {
                int viewType = ValviTroAdapter.SupportViewHolder.viewType;
                valviTroAdapter.listener.onPhoneClicked();
                return;
            }
            case 1: {
                int viewType = ValviTroAdapter.SupportViewHolder.viewType;
                valviTroAdapter.listener.onChatClicked();
                return;
            }
            case 2: {
                int viewType = ValviTroAdapter.SupportViewHolder.viewType;
                valviTroAdapter.listener.onEmailClicked();
                return;
            }
            default: {
                int viewType = ValviTroAdapter.SupportViewHolder.viewType;
                valviTroAdapter.listener.onMessengerClicked();
                return;
            }
        }
    }
}
