package valvitro;

import android.view.View;

import com.galrobex.clean.presentation.valviTro.adapters.ValviTroAdapter;

public final class SupportItemClickListener implements View.OnClickListener {
    public final int type;
    public final ValviTroAdapter adapter;

    /**
     * The type must match the view it is set on. Any value above 2 is handled as the FAQ entry.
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
        // is the FAQ entry.
        switch (i) {
            case 0: {
                valviTroAdapter.getClickListener().onPhoneClick();
                return;
            }
            case 1: {
                valviTroAdapter.getClickListener().onChatClick();
                return;
            }
            case 2: {
                valviTroAdapter.getClickListener().onEmailClick();
                return;
            }
            default: {
                valviTroAdapter.getClickListener().onFaqClick();
                return;
            }
        }
    }
}
