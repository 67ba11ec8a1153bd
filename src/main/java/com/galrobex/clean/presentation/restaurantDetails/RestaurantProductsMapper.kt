/*
 * Groups a restaurant's products into category sections for the list and passes the cart through
 * unchanged. It first copies each cart quantity onto the matching product, then, for each distinct
 * category in first-seen order, appends every product of that category to one flat list and
 * records where each section starts. A product in several categories therefore appears in each of
 * those sections. The three results are posted to the view model with postValue, and the cart is
 * returned for RestaurantProductsCartConsumer.
 */
package com.galrobex.clean.presentation.restaurantDetails

import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import io.reactivex.rxjava3.functions.Function

class RestaurantProductsMapper(
    private val viewModel: RestaurantDetailsViewModel
) : Function<Pair<List<ProductUiModel>, Cart>, Cart> {
    override fun apply(pair: Pair<List<ProductUiModel>, Cart>): Cart {
        val cart = pair.second

        val sectionIndexes = mutableListOf<Int>()
        val categories = mutableListOf<CategoryUiModel>()
        val categoryMap: MutableMap<Int, CategoryUiModel> = mutableMapOf()
        val products = pair.first
        for (product in products) {
            // Проверяем наличие продукта в корзине, если да, то обновляем количество
            val foundCartProduct = cart.info?.products?.find { p -> p.id == product.id }
            if (foundCartProduct != null) {
                // Mutates the product objects themselves, so the same instances in the posted list
                // carry the cart counts.
                product.count = foundCartProduct.quantity
            }
            // Вывод всех категорий как разделов
            product.categories?.forEach { category ->
                categories.add(category)
            }
        }

        // Убираем дубли категорий
        val uniqueCategories = categories.distinctBy { it.id }
        val newProductList = mutableListOf<ProductUiModel>()
        // Добавляем продукты, фильтруя по категории
        for (category in uniqueCategories) {
            val categoryProductList = mutableListOf<ProductUiModel>()
            for (product in products) {
                if (product.categories?.contains(category) == true) {
                    categoryProductList.add(product)
                }
            }
            // A category that matches no product by contains adds no section index.
            if (categoryProductList.isNotEmpty()) {
                // For sections of 3 and then 2 products, sectionIndexes becomes [0, 3] and
                // categoryMap maps 0 and 3 to their categories, the flat positions of each
                // section's first product.
                sectionIndexes.add(newProductList.size)
                categoryMap[newProductList.size] = category
                newProductList.addAll(categoryProductList)
            }

        }

        viewModel.categoryMap.postValue(categoryMap)
        viewModel.sectionIndexes.postValue(sectionIndexes)
        viewModel.products.postValue(newProductList)
        return cart
    }
}
