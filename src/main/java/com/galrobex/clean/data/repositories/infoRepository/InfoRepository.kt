package com.galrobex.clean.data.repositories.infoRepository

import com.galrobex.clean.data.web.BannersInfoResponse
import com.galrobex.clean.data.web.FavoriteAddressesResponse
import com.galrobex.clean.presentation.deliverySelector.models.Banners
import com.galrobex.clean.presentation.faq.models.FaqUiModel
import com.galrobex.clean.presentation.faq.models.SocialUrlUiModel
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface InfoRepository {

    /**
     * Nothing is fetched until subscribed; on completion the results are readable through getFaqs
     * and getSocialUrls.
     */
    fun getSupportInfo(token: String): CompletableFromSingle<Unit>

    /**
     * Returns null until getSupportInfo has completed at least once.
     */
    fun getFaqs(): List<FaqUiModel>?

    fun getSocialUrls(): List<SocialUrlUiModel>?

    fun getBannersInfo(token: String): SingleMap<BannersInfoResponse, Banners>

    /**
     * The mapped element type is left open as a star projection.
     */
    fun getFavoriteAgents(token: String): SingleMap<FavoriteAddressesResponse, *>


}
