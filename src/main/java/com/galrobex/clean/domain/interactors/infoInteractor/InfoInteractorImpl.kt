/*
 * Implements InfoInteractor by delegating each method to a single InfoRepository call. The three
 * Rx methods read the bearer token from UserPreferences each time they are called, while the
 * stream is being built. A token stored afterwards therefore only affects later calls.
 */
package com.galrobex.clean.domain.interactors.infoInteractor

import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.data.repositories.infoRepository.InfoRepository
import com.galrobex.clean.presentation.faq.models.FaqUiModel
import com.galrobex.clean.presentation.faq.models.SocialUrlUiModel

class InfoInteractorImpl(val repository: InfoRepository) : InfoInteractor {
    override fun loadInfo() =
        repository.getBannersInfo(UserPreferences.getBearerToken())

    override fun clearInfo() =
        repository.getSupportInfo(UserPreferences.getBearerToken())

    override fun getStatus() =
        repository.getFavoriteAgents(UserPreferences.getBearerToken())

    /**
     * Synchronous, unlike the Single-returning methods, and takes no bearer token. Empty until
     * clearInfo has loaded the support info.
     */
    override fun getCities(): List<SocialUrlUiModel> =
        repository.getSocialUrls().orEmpty()

    /**
     * A null result from getFaqs becomes an empty list.
     */
    override fun getPhones(): List<FaqUiModel> =
        repository.getFaqs().orEmpty()
}
