/*
 * Declares access to support, FAQ, social link, banner and featured-restaurant data. Network calls
 * return Rx types, while the FAQ and social link getters answer synchronously and may return null.
 */
package com.galrobex.clean.data.repositories.infoRepository

import com.galrobex.clean.presentation.deliverySelector.models.Banners
import com.galrobex.clean.presentation.faq.models.FaqUiModel
import com.galrobex.clean.presentation.faq.models.SocialUrlUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface InfoRepository {

    fun getSupportInfo(token: String): Completable

    /**
     * Nullable because in the implementation these lists are filled only by a successful
     * getSupportInfo call.
     */
    fun getFaqs(): List<FaqUiModel>?

    fun getSocialUrls(): List<SocialUrlUiModel>?

    fun getBannersInfo(token: String): Single<Banners>

    /**
     * The logo URLs of the featured restaurants.
     */
    fun getFavoriteAgents(token: String): Single<List<String>>


}
