/*
 * Pairs a Food with a quantity and an availability flag; a new item starts available.
 */
package com.zenvomex.data.domain;

public class StructCartItem {
    Food product;
    int Quantity;
    boolean isAvailable = true;


    public StructCartItem(Food product, int quantity) {
        this.product = product;
        this.Quantity = quantity;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    /**
     * Two items are equal when their products are equal, whatever their quantity or availability,
     * so a list's contains or indexOf finds an existing line for the same Food. This item's
     * product must be non-null or the call throws.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof StructCartItem))
            return false;

        StructCartItem item = (StructCartItem) o;

        return this.product.equals(item.product);
    }

    public Food getProduct() {
        return product;
    }

    public void setProduct(Food product) {
        this.product = product;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }


}
