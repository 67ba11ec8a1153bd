/*
 * Declares info operations: three asynchronous calls returning RxJava Single or Completable, and
 * two synchronous getters returning lists of UI models.
 */
package com.galrobex.clean.domain.interactors.infoInteractor

import com.galrobex.clean.presentation.deliverySelector.models.Banners
import com.galrobex.clean.presentation.faq.models.FaqUiModel
import com.galrobex.clean.presentation.faq.models.SocialUrlUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface InfoInteractor {
    fun loadInfo(): Single<Banners>
    fun clearInfo(): Completable
    fun getStatus(): Single<List<String>>
    /**
     * Synchronous, so callers read these lists without subscribing.
     */
    fun getCities(): List<SocialUrlUiModel>
    fun getPhones(): List<FaqUiModel>
}
