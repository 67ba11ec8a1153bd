package com.galrobex.clean.domain.interactors.userInteractor
