/*
 * Declares OrderEntity, a domain class holding no fields, state or methods.
 */
package com.galrobex.clean.domain.entities

class OrderEntity
