package com.quatalia.farmxtension.data.model;

import java.util.List;

/**
 * A list of categories together with a total count, e.g. the product categories with the number of
 * active products, or the customer groups with the number of customers.
 */
public class CategoryAndCount {

    private final List<ProductCategory> categories;
    private final int count;

    public CategoryAndCount(List<ProductCategory> categories, int count) {
        this.categories = categories;
        this.count = count;
    }

    public List<ProductCategory> getCategories() {
        return categories;
    }

    public int getCount() {
        return count;
    }
}
