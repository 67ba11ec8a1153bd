/*
 * Fetches support, banner and featured-restaurant data from the delivery API through createApi and
 * maps each response into presentation models. getSupportInfo is the only method that keeps state.
 * It stores the FAQ and social link lists in public fields, which getFaqs and getSocialUrls then
 * return, so those getters give null until that Completable has succeeded. The banner and
 * featured-restaurant calls store nothing, and every method calls createApi again each time it
 * runs.
 */
package com.galrobex.clean.data.repositories.infoRepository

import com.galrobex.clean.data.web.FavoriteAddressesResponse
import com.galrobex.clean.data.web.BannersInfoResponse
import com.galrobex.clean.data.web.createApi
import com.galrobex.clean.presentation.deliverySelector.models.Banners
import com.galrobex.clean.presentation.deliverySelector.models.Banners.Banner
import com.galrobex.clean.presentation.faq.models.FaqUiModel
import com.galrobex.clean.presentation.faq.models.SocialUrlUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class InfoRepositoryImpl : InfoRepository {
    // Filled by getSupportInfo; null until it has completed
    @JvmField
    var faqs: List<FaqUiModel>? = null
    @JvmField
    var socialUrls: List<SocialUrlUiModel>? = null
    /**
     * The fields are written inside map, so they are set only after subscription and only when the
     * request succeeds; on error they keep their earlier values. The mapped value itself is
     * discarded, and only completion or the error reaches the caller.
     */
    override fun getSupportInfo(token: String): Completable = CompletableFromSingle(
        createApi("https://api.delivery.example/api/v1/").getSupportInfo(token)
            .map {
                // Each success replaces both lists rather than adding to them.
                faqs = it.data.faq.map { faq ->
                    FaqUiModel(question = faq.question, id = faq.id, answer = faq.answer)
                }
                socialUrls = it.data.socialUrl.map { url ->
                    SocialUrlUiModel(type = url.type, id = url.id, url = url.url)
                }
            }
    )

    /**
     * Emits only the agents list from the favourite-addresses response; request errors pass
     * through unchanged.
     */
    override fun getFavoriteAgents(token: String): Single<List<String>> =
        SingleMap(createApi("https://api.delivery.example/api/v1/").getFavoriteAddresses(token)) { it.agents }

    override fun getSocialUrls(): List<SocialUrlUiModel>? = socialUrls

    override fun getBannersInfo(token: String): Single<Banners> = SingleMap(
        createApi("https://api.delivery.example/api/v1/")
            .getBanners(token)
    ) {
        // Each of the three item groups is copied field by field into Banner, keeping its order
        // and count; the toTrainBanners group is held in bannersOther.
        val bannersHouse = it.items.toHouseBanners.map { banner ->
            Banner(
                id = banner.id,
                type = banner.type,
                image = banner.image,
                url = banner.url
            )
        }
        val bannersOther = it.items.toTrainBanners.map { banner ->
            Banner(
                id = banner.id,
                type = banner.type,
                image = banner.image,
                url = banner.url
            )
        }
        val bannersAirport = it.items.toAirportBanners.map { banner ->
            Banner(
                id = banner.id,
                type = banner.type,
                image = banner.image,
                url = banner.url
            )
        }
        // Each list is copied into a new ArrayList before being handed to Banners.
        Banners(
            toHouseBanners = ArrayList(bannersHouse),
            toTrainBanners = ArrayList(bannersOther),
            toAirportBanners = ArrayList(bannersAirport)
        )
    }

    override fun getFaqs(): List<FaqUiModel>? = faqs
}
