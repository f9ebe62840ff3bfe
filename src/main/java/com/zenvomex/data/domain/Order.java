/*
 * Order holds no data itself; only its nested FoodItemsBean, a read-only count, title, price and
 * image for one food, is usable.
 */
package com.zenvomex.data.domain;

public class Order {
    public static class FoodItemsBean {
        private int count;
        private String title;
        private int price;
        private String image;

        public int getCount() {
            return count;
        }

        public String getTitle() {
            return title;
        }

        public int getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }
    }
}
