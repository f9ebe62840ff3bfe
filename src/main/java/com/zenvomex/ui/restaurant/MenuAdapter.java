/*
 * Feeds a RecyclerView with a restaurant menu flattened into rows: each category gives a title
 * row, then one row per food for a sub with id 0 and a food list, or a single summary row for any
 * other sub. The types list holds the view type per position, and getItem walks the same category
 * and sub structure to find the object at a position, so both must agree whenever categories
 * change. Food rows drive the shared CartManager through add, increase and decrease buttons, and
 * each quantity change restarts a short delay after which the cart is submitted on the UI thread.
 * Summary rows hand the chosen sub to the activity.
 */
package com.zenvomex.ui.restaurant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.domain.Category;
import com.zenvomex.data.domain.Food;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.domain.Sub;
import com.zenvomex.data.domain.Tag;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.CTextViewDelino;
import com.zenvomex.ui.custom.FontType;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.utils.FontUtils;
import com.zenvomex.utils.Utilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    private final RestaurantActivity activity;
    private final ResturantModel resturantModel;
    /**
     * Shared cart; it may be null, in which case food rows show the Add state and each button
     * handler returns without changing anything.
     */
    private CartManager carts;

    private ClickHandler handler;
    /**
     * When false, add, increase and decrease taps are ignored; it is changed from outside through
     * setClickable.
     */
    private boolean clickable = true;
    /**
     * One entry per adapter position: 1 for a category title row, 0 for a food or sub row. Its
     * size is the item count.
     */
    public ArrayList<Integer> types = new ArrayList<>();
    private ArrayList<Category> categories;
    /**
     * When false, food rows hide their cover even if the food has an image; sub rows do not read
     * it.
     */
    private boolean mShowCover = true;
    /**
     * Set to true by add, increase and decrease taps and cleared only through setAdd, so callers
     * can tell whether the cart was touched from this list.
     */
    private boolean isAdd;
    /**
     * While set, taps on sub rows open nothing: a sub's list is open over this one, or this list
     * is itself a sub's list.
     */
    private boolean isSub;

    /**
     * types is built here so the item count and view types are valid from the first layout.
     */
    public MenuAdapter(RestaurantActivity activity, ResturantModel resturantModel, ArrayList<Category> categories, CartManager carts, boolean isSub) {
        this.categories = categories;
        this.activity = activity;
        this.resturantModel = resturantModel;
        this.carts = carts;
        this.isSub = isSub;
        setTypes();
    }

    /**
     * Clearing it re-enables openSub.
     */
    public void setSub(boolean sub) {
        isSub = sub;
    }

    /**
     * Passes the sub to the activity once: isSub is raised before the call, so later taps on sub
     * rows do nothing until setSub(false) is called.
     */
    private void openSub(Sub sub) {
        if (isSub)
            return;
        isSub = true;
        activity.subClick(sub);
    }

    /**
     * Rebuilds types from categories in the same order getItem walks them. Example: one category
     * whose subs are an id-0 sub with three foods and a sub with id 5 gives [1, 0, 0, 0, 0], the
     * title, three food rows and one summary row. An id-0 sub with an empty food list adds no
     * rows, while one with a null list still adds one row.
     */
    private void setTypes() {
        types = new ArrayList<>();
        for (Category category : categories) {
            // nCopies(1, 1) is the single title entry for this category.
            List<Integer> list = Collections.nCopies(1, 1);
            types.addAll(new ArrayList<>(list));
            for (Sub sub : category.getSub()) {
                if (sub.getId() == 0 && sub.getFoods() != null) {
                    types.addAll(new ArrayList<>(Collections.nCopies(sub.getFoods().size(), 0)));
                } else {
                    types.addAll(new ArrayList<>(Collections.nCopies(1, 0)));
                }
            }
        }
    }

    /**
     * Counts position down through the categories: the title costs one step, an id-0 sub with
     * foods costs its food count and any other sub one. Example with the categories above:
     * position 2 passes the title (position becomes 1) and lands inside the three foods, returning
     * foods.get(1); position 4 uses up the title and three foods and returns the id-5 sub. Returns
     * a String title, a Food or a Sub.
     */
    public Object getItem(int position) {
        for (Category category : categories) {
            int i = position - 1;
            if (i < 0) {
                return category.getTitle();
            }
            position--;
            for (Sub sub : category.getSub()) {
                if (sub.getId() == 0 && sub.getFoods() != null) {
                    i = position - sub.getFoods().size();
                    if (i < 0) {
                        return sub.getFoods().get(position);
                    } else {
                        position = i;
                    }
                } else {
                    i = position - 1;
                    if (i < 0) {
                        return sub;
                    }
                    position--;
                }
            }
        }
        // Reached only when position lies past every row; it falls back to the first food of the
        // first category's first sub.
        return categories.get(0).getSub().get(0).getFoods().get(0);
    }

    public void setmShowCover(boolean mShowCover) {
        this.mShowCover = mShowCover;
    }

    /**
     * Copies the incoming list into a new one and rebuilds types so the count and view types match
     * the new categories.
     */
    public void setItems(ArrayList<Category> categories) {
        this.categories = new ArrayList<>();
        this.categories.addAll(categories);
        setTypes();
    }

    /**
     * Whatever the caller passes, stable ids are switched on; getItemId supplies the position as
     * the id.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(true);
    }

    /**
     * Restores the default visibility of a food row before the holder is reused; holders whose
     * discount view was not found are left as they are.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.discountPercent != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.border.setVisibility(View.VISIBLE);
            holder.imgSubCat.setVisibility(View.GONE);
            holder.discountPrice.setVisibility(View.GONE);
            holder.notAvailable.setVisibility(View.GONE);
            holder.btnAdd.setVisibility(View.VISIBLE);
            holder.btnIncrease.setVisibility(View.GONE);
            holder.btnDecrease.setVisibility(View.GONE);
            holder.txtQuantity.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // View type 0 inflates the food or sub row and any other type the category title layout;
        // the same ViewHolder class serves both, leaving views absent from the layout null.
        View v =inflater.inflate(viewType == 0 ? R.layout.row_menu : R.layout.food_category_title, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Both checks below read types at the same position getItem resolves, so the title branch
        // gets the category title and the row branch a Food or Sub.
        Object item = getItem(position);
        if (types.get(position) == 1) {
            if (item != null) {
                // Concatenating with an empty string turns the title object into text.
                holder.catTitle.setText(item + "");
            } else {
                holder.catTitle.setVisibility(View.GONE);
            }
        } else if (types.get(position) == 0) {
                // A recycled holder may still show an earlier food or sub, so each row starts from
                // the defaults set in resetUi.
                resetUi(holder);
                if (item instanceof Food) {
                    setUpUiForFood(holder, (Food) item);
                } else if (item instanceof Sub) {
                    setUpUiForSub(holder, (Sub) item);
                }
        }
    }

    /**
     * Puts a row back to its base state: Add visible, quantity controls, discount and
     * not-available labels hidden, price text gray, tap listeners removed from cover, container,
     * indicator, title, title area and item view, and old tag views dropped. The setUp methods
     * then only turn on what their item needs.
     */
    private void resetUi(@NonNull ViewHolder holder) {
        holder.itemView.setVisibility(View.VISIBLE);
        holder.border.setVisibility(View.VISIBLE);
        holder.imgSubCat.setVisibility(View.GONE);
        holder.imgSubCat.setVisibility(View.GONE);
        holder.discountPrice.setVisibility(View.GONE);
        holder.notAvailable.setVisibility(View.GONE);
        holder.btnAdd.setVisibility(View.VISIBLE);
        holder.btnIncrease.setVisibility(View.GONE);
        holder.btnDecrease.setVisibility(View.GONE);
        holder.txtQuantity.setVisibility(View.GONE);
        holder.txtPrice.setTextColor(Color.parseColor("#555555"));
        holder.discountPercent.setVisibility(View.GONE);
        holder.imgCover.setOnClickListener(null);
        holder.container.setOnClickListener(null);
        holder.imgSubCat.setOnClickListener(null);
        holder.txtTitle.setOnClickListener(null);
        holder.bottomSectionWrapper.setOnClickListener(null);
        holder.itemView.setOnClickListener(null);
        holder.holderTagFood.setVisibility(View.GONE);
        // Without clearing, setUpFoodTags would add a second tag strip to a reused row.
        holder.holderTagFood.removeAllViews();
    }

    /**
     * Fills a summary row for a sub: the cover, container, indicator, title, title area and whole
     * row open the sub, a badge counts this sub's foods already in the cart, and the price shows
     * the lowest effective price among its foods beside the largest discount percentage.
     */
    private void setUpUiForSub(@NonNull ViewHolder holder, Sub sub) {
        if (sub.getId() == 0 && sub.getFoods() == null) {
            // Collapses the row to zero height. Execution then continues to the empty-list check
            // below.
            holder.baseView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        }
        // A sub with a null or empty food list is hidden and gets no listeners or price, which
        // also keeps the get(0) below from reading an empty list.
        if (sub.getFoods() == null || sub.getFoods().isEmpty()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Sub rows have no basket controls; the sub indicator view takes their place.
        holder.border.setVisibility(View.GONE);
        holder.layoutAddToBasket.setVisibility(View.GONE);
        holder.imgSubCat.setVisibility(View.VISIBLE);
        if (cartContainesSubFoods(sub.getFoods())) {
            holder.subCatCount.setVisibility(View.VISIBLE);
            holder.subCatCount.setText(getContainingFoodCount(sub.getFoods()) + "");
        } else {
            holder.subCatCount.setVisibility(View.GONE);
        }
        holder.imgCover.setOnClickListener(v -> openSub(sub));
        holder.container.setOnClickListener(v -> openSub(sub));
        holder.imgSubCat.setOnClickListener(v -> openSub(sub));
        holder.txtTitle.setOnClickListener(v -> openSub(sub));
        holder.bottomSectionWrapper.setOnClickListener(v -> openSub(sub));
        holder.itemView.setOnClickListener(v -> openSub(sub));
        // Starts from the first food's effective price and keeps the lowest. Example: foods at
        // 30000 with 5000 off and at 28000 with no discount give 25000, shown after the
        // begin_price text. The highest percentage is tracked separately, so it may belong to
        // another food than the price.
        int stdPrice = getPrice(sub.getFoods().get(0));
        int maxDiscount = 0;
        for (Food food : sub.getFoods()) {
            int discountedPrice = getPrice(food);
            if (food.getDiscountPercentage() > maxDiscount) {
                maxDiscount = food.getDiscountPercentage();
            }
            if (discountedPrice < stdPrice) {
                stdPrice = discountedPrice;
            }
        }
        // The percent label appears only when some food has a non-zero percentage; otherwise it
        // stays hidden from resetUi.
        if (maxDiscount != 0) {
            holder.discountPercent.setVisibility(View.VISIBLE);
            holder.discountPercent.setText("%" + maxDiscount);
        }
        holder.txtPrice.setText(activity.getResources().getString(R.string.begin_price) + " " + Utilities.LongToCurrency(activity, Long.valueOf(stdPrice)));
        holder.layoutAddToBasket.setVisibility(View.GONE);
        holder.btnAdd.setVisibility(View.GONE);
        if (sub.getFoods() == null) {
            holder.itemView.setVisibility(View.GONE);
        }
        holder.txtTitle.setTag(sub);
        holder.txtTitle.setText(sub.getTitle());
        holder.txtIngredient.setText(sub.getDescription());
        holder.imgCover.setVisibility(View.GONE);
        // The #SIZEOFIMAGE# token in the image address is replaced with the requested dimensions,
        // larger for sub rows than the 208x130 used for foods.
        if (!sub.getImg().isEmpty()) {
            holder.imgCover.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(sub.getImg().replace("#SIZEOFIMAGE#", "560x350"))
                    .placeholder(R.drawable.bgr_placeholder_repeat)
                    .into(holder.imgCover);
        } else {
            holder.imgCover.setVisibility(View.GONE);
            holder.imgCover.setTag(null);
        }
    }

    /**
     * Sums the cart quantities of each cart item whose product id matches one of the given foods.
     * Example: a cart holding food A twice and food B once, with foods [A, C], gives 2.
     */
    private int getContainingFoodCount(ArrayList<Food> foods) {
        int count = 0;
        for (int j = 0; j < carts.getCartItems().size(); j++) {
            for (int k = 0; k < foods.size(); k++) {
                if (carts.getCartItems().get(j).getProduct().getId() == foods.get(k).getId()) {
                    count+= carts.getCartItems().get(j).getQuantity();
                }
            }
        }
        return count;
    }

    /**
     * Same matching as getContainingFoodCount, but stops at the first hit; it decides whether the
     * count badge is shown at all.
     */
    private boolean cartContainesSubFoods(ArrayList<Food> foods) {
        for (int j = 0; j < carts.getCartItems().size(); j++) {
            for (int k = 0; k < foods.size(); k++) {
                if (carts.getCartItems().get(j).getProduct().getId() == foods.get(k).getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fills a food row: tags, ingredient, title, price and cover come first, and the cover opens
     * the detail screen with the food and restaurant as extras. Unavailable foods get the disabled
     * look and no basket controls; available ones get their button listeners and the cart state
     * read from carts.
     */
    private void setUpUiForFood(@NonNull ViewHolder holder, Food food) {
        setUpFoodTags(holder, food);
        setUpIngredient(holder, food);
        holder.txtTitle.setText(food.getTitle());
        setUpPrice(holder, food);
        setUpCover(holder, food);
        holder.imgCover.setOnClickListener(v -> activity.startActivity(new Intent(activity, FoodDetailsActivity.class)
                .putExtra("food", food)
                .putExtra("restaurant", resturantModel)));
        if (!food.getAvailable()) {
            setUpFoodNotAvailableUI(holder);
        } else {
            holder.border.setBackground(null);
            setUpAddButton(holder, food);
            setUpIncreaseButton(holder, food);
            setUpDecreaseButton(holder, food);
            setUpOrderValues(holder, food);
            // Tapping the title area acts as Add while the Add button shows, and as increase once
            // the quantity controls have replaced it.
            holder.bottomSectionWrapper.setOnClickListener(v -> {
                if (holder.btnAdd.getVisibility() == View.GONE) {
                    increase(holder, food);
                } else {
                    addToBasket(holder, food);
                }
            });
        }
    }

    /**
     * In the else branch, loading the placeholder into the view before hiding it replaces whatever
     * image a reused row was showing or still loading.
     */
    private void setUpCover(ViewHolder holder, Food food) {
        if (mShowCover && !food.getImg().isEmpty()) {
            holder.imgCover.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(food.getImg().replace("#SIZEOFIMAGE#", "208x130"))
                    .placeholder(R.drawable.bgr_placeholder_repeat)
                    .into(holder.imgCover);
        } else {
            Picasso.get()
                    .load(R.drawable.bgr_placeholder_repeat)
                    .placeholder(R.drawable.bgr_placeholder_repeat)
                    .into(holder.imgCover);
            holder.imgCover.setTag(null);
            holder.imgCover.setVisibility(View.GONE);
        }
    }

    /**
     * The percentage only controls the percent label; the struck-through original price and the
     * colored reduced price depend on the discount amount. Example: price 50000 with discount
     * 10000 shows 50000 struck through and 40000 as the price.
     */
    private void setUpPrice(ViewHolder holder, Food food) {
        if (food.getDiscountPercentage() != 0) {
            holder.discountPercent.setVisibility(View.VISIBLE);
            holder.discountPercent.setText("%" + food.getDiscountPercentage());
        }
        if (food.getDiscount() > 0) {
            holder.discountPrice.setVisibility(View.VISIBLE);
            holder.discountPrice.setPaintFlags(holder.discountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.discountPrice.setText(Utilities.LongToCurrency(activity, Long.valueOf(food.getPrice())));
            holder.txtPrice.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            // Casting the price to long makes the subtraction use long arithmetic.
            holder.txtPrice.setText(Utilities.LongToCurrency(activity, Long.valueOf((long) food.getPrice() - food.getDiscount())));
        } else {
            holder.txtPrice.setText(Utilities.LongToCurrency(activity, Long.valueOf(food.getPrice())));
        }
    }

    /**
     * Effective price as an int, the list price less any discount amount; sub rows use it to find
     * their lowest price.
     */
    private int getPrice(Food food) {
        return food.getDiscount() == 0 ? food.getPrice() : food.getPrice() - food.getDiscount();
    }

    /**
     * For each tag of the food, adds a rounded white card holding a hidden bold label and an icon
     * to one horizontal strip, then puts the strip in the row's tag holder. A null tag list leaves
     * the holder hidden as resetUi set it.
     */
    private void setUpFoodTags(ViewHolder holder, Food food) {
        if (food.getFoodTag() != null) {
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.CENTER;
            linearLayout.setLayoutParams(params1);
            for (Tag foodTag : food.getFoodTag()) {
                String tag = foodTag.getTag();
                CardView cardView = new CardView(activity);
                // Sizes given in dp are converted to pixels with the display metrics: cards are 30
                // dp tall with 4 dp side margins and a 15 dp corner radius.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                                activity.getResources().getDisplayMetrics()));
                params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                                activity.getResources().getDisplayMetrics()), 0,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                                    activity.getResources().getDisplayMetrics()), 0);
                params.gravity = Gravity.CENTER;
                cardView.setLayoutParams(params);
                cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite));
                cardView.setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                        activity.getResources().getDisplayMetrics()));
                cardView.setCardElevation((float) 2.0);
                final CTextViewDelino textView = new CTextViewDelino(activity);
                TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT);
                params2.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                        activity.getResources().getDisplayMetrics()), 0);
                params2.gravity = Gravity.CENTER;
                params2.bottomMargin = 4;
                textView.setLayoutParams(params2);
                textView.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                        activity.getResources().getDisplayMetrics()), 0, 0);
                textView.setTextSize(11);
                FontUtils.setTo(activity, textView, FontType.Bold);
                textView.setTextColor(0xFF000000);
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                // The label starts hidden; only the icon shows until the card is tapped.
                textView.setVisibility(View.GONE);
                cardView.setClickable(true);
                // Tapping a card reveals its label with the view_show animation; a tap while the
                // label is already visible changes nothing.
                cardView.setOnClickListener(v -> {
                    final Animation animationShow = AnimationUtils.loadAnimation(activity, R.anim.view_show);
                    final Animation animationHide = AnimationUtils.loadAnimation(activity, R.anim.view_hide);
                    animationHide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            textView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    if (textView.getVisibility() == View.GONE) {
                        textView.setVisibility(View.VISIBLE);
                        textView.startAnimation(animationShow);
                    }
                });
                ImageView imageView = new ImageView(activity);
                TableLayout.LayoutParams params3 = new TableLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        activity.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        activity.getResources().getDisplayMetrics()));
                params3.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                                activity.getResources().getDisplayMetrics()), 0,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                                activity.getResources().getDisplayMetrics()), 0);
                imageView.setAdjustViewBounds(true);
                imageView.setLayoutParams(params3);
                imageView.setPadding(0,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                                activity.getResources().getDisplayMetrics()), 0, 0);
                // Only the listed tag strings get an icon; any other tag gets a card with no
                // image.
                switch (tag) {
                    case "seafood":
                        imageView.setImageResource(R.drawable.icon_seafood);
                        break;
                    case "local":
                        imageView.setImageResource(R.drawable.icon_pot);
                        break;
                    case "chili":
                        imageView.setImageResource(R.drawable.icon_pepper);
                        break;
                    case "international":
                        imageView.setImageResource(R.drawable.icon_international);
                        break;
                    case "diet":
                        imageView.setImageResource(R.drawable.icon_diet);
                        break;
                    case "healthy":
                        imageView.setImageResource(R.drawable.icon_vegetarian);
                        break;
                    case "breakfast":
                        imageView.setImageResource(R.drawable.icon_breakfast);
                        break;
                    case "economic":
                        imageView.setImageResource(R.drawable.icon_economic);
                        break;
                }
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                LinearLayout linear = new LinearLayout(activity);
                linear.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params4.gravity = Gravity.CENTER;
                linear.setLayoutParams(params4);
                linear.addView(textView);
                linear.addView(imageView);
                // The label text is the tag's title as looked up by the application object, not
                // the raw tag string.
                textView.setText(((DelinoApplication) activity.getApplication()).getTagTitle(tag) + "      ");
                cardView.addView(linear);
                linearLayout.addView(cardView);
            }
            holder.holderTagFood.setVisibility(View.VISIBLE);
            holder.holderTagFood.addView(linearLayout);
        }
    }

    /**
     * Shows the cart state for an available food: with no cart, a red-stroked border and Add; with
     * the food in the cart, the quantity controls and its quantity; otherwise Add. Each branch
     * widens the container to 75 dp after the 32 dp start.
     */
    private void setUpOrderValues(ViewHolder holder, Food food) {
        setContainerWidthToUnfull(holder.container);

        if (carts == null) {
            holder.border.setBackground(activity.getResources().getDrawable(R.drawable.circle_red_bgr_stroke));
            holder.txtQuantity.setText("0");
            setContainerWidthToFullForAdd(holder.container);
            holder.btnAdd.setVisibility(View.VISIBLE);
            holder.layoutAddToBasket.setVisibility(View.VISIBLE);
        } else {
            if (carts.hasProduct(food)) {
                setContainerWidthToFullForAdd(holder.container);
                holder.btnAdd.setVisibility(View.GONE);
                holder.layoutAddToBasket.setVisibility(View.VISIBLE);
                holder.btnIncrease.setVisibility(View.VISIBLE);
                holder.btnDecrease.setVisibility(View.VISIBLE);
                holder.txtQuantity.setVisibility(View.VISIBLE);
                showNumbering(holder);
                holder.txtQuantity.setText(carts.getProductQuantity(food.getStringId()) + "");
            } else {
                setContainerWidthToFullForAdd(holder.container);
                holder.btnAdd.setVisibility(View.VISIBLE);
                holder.layoutAddToBasket.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lowers the food's quantity in the cart, stores the should update flag in preferences and
     * restarts the submit delay; it is ignored while not clickable or with no cart.
     */
    private void setUpDecreaseButton(ViewHolder holder, Food food) {
        holder.btnDecrease.setOnClickListener(v -> {
            if (!clickable) {
                return;
            }
            if (carts == null) {
                return;
            }
            isAdd = true;
            // When the count reaches zero the numbering hides and Add returns.
            int itemQuantity = carts.decreaseItemQuantity(food.getStringId());
            PreferencesHelper.saveToPreferences(activity, "should update", true);
            if (itemQuantity == 0) {
                hideNumbering(holder);
            } else {
                holder.txtQuantity.setText(itemQuantity + "");
            }
            onButtonPressed();
        });
    }

    private void setUpIncreaseButton(ViewHolder holder, Food food) {
        holder.btnIncrease.setOnClickListener(v -> increase(holder, food));
    }

    /**
     * Shared by the increase button and the title area. Adds one through the cart, which also
     * receives the restaurant id, and shows the count it returns; like decrease, it stores the
     * preference flag and restarts the submit delay.
     */
    private void increase(ViewHolder holder, Food food) {
        if (!clickable) {
            return;
        }
        if (carts == null) {
            return;
        }
        isAdd = true;
        holder.border.setBackground(null);
        int itemQuantity = carts.increaseItemQuantity(food.getStringId(), resturantModel.getId());
        PreferencesHelper.saveToPreferences(activity, "should update", true);
        holder.txtQuantity.setText(itemQuantity + "");
        onButtonPressed();
    }

    public Boolean getClickable() {
        return clickable;
    }

    public void setClickable(Boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    private void setUpAddButton(ViewHolder holder, Food food) {
        holder.btnAdd.setOnClickListener(v -> addToBasket(holder, food));
    }

    /**
     * Adds one of the food when the cart has no restaurant yet or already belongs to this one.
     * Otherwise it asks first: confirming clears the cart, assigns this restaurant and adds the
     * food, while cancel leaves the cart unchanged.
     */
    private void addToBasket(ViewHolder holder, Food food) {
        if (!clickable) {
            return;
        }
        if (carts == null) {
            return;
        }
        if (isSameBasket()) {
            isAdd = true;
            holder.border.setBackground(null);
            carts.addItemToCartAsProduct(food, 1, resturantModel.getId());
            holder.txtQuantity.setText("1");
            showNumbering(holder);
        } else {
            new CAlertDialog(activity)
                    .setTitle(activity.getString(R.string.other_items_in_cart))
                    .setMessage(activity.getString(R.string.wanna_remove_other_items))
                    .setPositiveButton(activity.getString(R.string.ok),
                            (dialog, which) -> {
                                carts.clearCart();
                                holder.border.setBackground(null);
                                carts.setRestaurantModel(resturantModel);
                                isAdd = true;
                                carts.addItemToCartAsProduct(food, 1, resturantModel.getId());
                                holder.txtQuantity.setText("1");
                                showNumbering(holder);
                            }).setNegativeButton(activity.getString(R.string.cancel), null).show();
        }
    }

    /**
     * Marks the row unavailable: the fixed not-available label in gray, no basket controls, the
     * disabled stroke on the border and a set container width.
     */
    private void setUpFoodNotAvailableUI(ViewHolder holder) {
        holder.notAvailable.setVisibility(View.VISIBLE);
        holder.notAvailable.setTextColor(activity.getResources().getColor(R.color.ColorGray_2));
        holder.notAvailable.setText("عدم موجودی");
        holder.btnAdd.setVisibility(View.GONE);
        holder.layoutAddToBasket.setVisibility(View.GONE);
        holder.border.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bgr_stroke_disable));
        // This width is 200 raw pixels, unlike the dp-based widths of the other two helpers.
        setContainerWidthToFull(holder.container);
    }

    /**
     * The food is stored as the title's tag, as sub rows store their Sub, so the bound item can be
     * read back from the view.
     */
    private void setUpIngredient(ViewHolder holder, Food food) {
        holder.txtTitle.setTag(food);
        if (food.getIngredient().isEmpty()) {
            holder.txtIngredient.setVisibility(View.GONE);
        } else {
            holder.txtIngredient.setVisibility(View.VISIBLE);
            holder.txtIngredient.setText(food.getIngredient());
        }
    }

    private void setContainerWidthToFull(View container) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = 200;
        container.setLayoutParams(layoutParams);
    }

    private void setContainerWidthToFullForAdd(View container) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = Utilities.dpToPx(75, activity);
        container.setLayoutParams(layoutParams);
    }

    private void setContainerWidthToUnfull(View container) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = Utilities.dpToPx(32, activity);
        container.setLayoutParams(layoutParams);
    }

    /**
     * True when the cart has no restaurant yet, in which case this restaurant is assigned to it on
     * the way, or when the cart's restaurant id equals this one's by equals.
     */
    private boolean isSameBasket() {
        if (carts.getRestaurantModel() == null) {
            carts.setRestaurantModel(resturantModel);
            return true;
        } else {
            return carts.getRestaurantModel().getId().equals(resturantModel.getId());
        }
    }

    /**
     * Swaps Add for the decrease, quantity and increase controls; hideNumbering does the reverse.
     */
    private void showNumbering(ViewHolder holder) {
        holder.btnAdd.setVisibility(View.GONE);
        holder.btnDecrease.setVisibility(View.VISIBLE);
        holder.btnIncrease.setVisibility(View.VISIBLE);
        holder.txtQuantity.setVisibility(View.VISIBLE);
    }

    private void hideNumbering(ViewHolder holder) {
        holder.btnAdd.setVisibility(View.VISIBLE);
        holder.btnDecrease.setVisibility(View.GONE);
        holder.btnIncrease.setVisibility(View.GONE);
        holder.txtQuantity.setVisibility(View.GONE);
    }

    /**
     * The position doubles as the id, so an id stays with a position rather than with an item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    /**
     * Debounces cart submission: the first press starts a ClickHandler on a new thread, and
     * presses while it waits only push its deadline back.
     */
    private void onButtonPressed() {
        if (handler == null) {
            handler = new ClickHandler();
            new Thread(handler).start();
        } else {
            handler.recordNewClick();
        }
    }

    // Submits the cart once no further click has arrived for WAIT_DELAY ms.
    class ClickHandler implements Runnable {

        /**
         * Example: presses at 0, 300 and 600 ms each move the last press time, so submit runs
         * about 500 ms after the press at 600.
         */
        private static final long WAIT_DELAY = 500;
        private int count = 1;
        /**
         * Set at construction, which is the first press.
         */
        private long lastSubmitTime = System.currentTimeMillis();

        @Override
        public void run() {
            // Spins on the worker thread, yielding, until more than WAIT_DELAY ms have passed
            // since the latest recorded press; recordNewClick updates that time from the UI
            // thread.
            while ((System.currentTimeMillis() - lastSubmitTime) <= WAIT_DELAY) {
                Thread.yield();
            }
            // submit runs on the UI thread; clearing handler afterward lets the next press start a
            // fresh ClickHandler.
            activity.runOnUiThread(carts::submit);
            handler = null;
        }

        void recordNewClick() {
            count++;
            lastSubmitTime = System.currentTimeMillis();
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.card_view)
        RelativeLayout baseView;
        @Nullable
        @BindView(R.id.btnAdd)
        TextView btnAdd;
        @Nullable
        @BindView(R.id.rowMenu_lay_border)
        View border;
        @Nullable
        @BindView(R.id.titleLayout)
        View bottomSectionWrapper;
        @Nullable
        @BindView(R.id.textView)
        TextView catTitle;
        @Nullable
        @BindView(R.id.rowRestaurant_discountText)
        TextView discountPercent;
        @Nullable
        @BindView(R.id.txtDiscountPrice)
        TextView discountPrice;
        @Nullable
        @BindView(R.id.imgCover)
        ImageView imgCover;
        @Nullable
        @BindView(R.id.rowMenu_lay_showSub)
        View imgSubCat;
        @Nullable
        @BindView(R.id.rowMenu_btnRemove)
        TextView btnDecrease;
        @Nullable
        @BindView(R.id.rowMenu_btnIncrease)
        TextView btnIncrease;
        @Nullable
        @BindView(R.id.rowMenu_lay_containt)
        RelativeLayout container;
        @Nullable
        @BindView(R.id.MenuRow_holderTag)
        RelativeLayout holderTagFood;
        @Nullable
        @BindView(R.id.addContainerLayout)
        FrameLayout layoutAddToBasket;
        @Nullable
        @BindView(R.id.rowMenu_NatAvailAble)
        TextView notAvailable;
        @Nullable
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @Nullable
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @Nullable
        @BindView(R.id.txtIngredient)
        TextView txtIngredient;
        @Nullable
        @BindView(R.id.rowMenu_textCount)
        TextView txtQuantity;
        @Nullable
        @BindView(R.id.rowMenu_subCount)
        TextView subCatCount;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the binding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
