/*
 * Binds a mixed list of Food and Sub objects into menu_row views for a RecyclerView. Food rows
 * show title, ingredients, price, an optional cover image and a strip of tag chips built in code.
 * Their add, increase and decrease buttons change the static cart in G.carts and then refresh the
 * order tab badge through setTabCountNumber. Sub rows show title, description and cover, and pass
 * taps to the MenuAdapterListener set through setSubListener. Every add goes through isSameBasket,
 * which creates the cart or ties it to this adapter's restaurant, so a cart from another
 * restaurant is only replaced after the user confirms a dialog.
 */
package com.zenvomex.adapters;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.zenvomex.R;
import com.zenvomex.application.G;
import com.zenvomex.helpers.CAlertDialog;
import com.zenvomex.helpers.CartManager;
import com.zenvomex.helpers.UIHelper;
import com.zenvomex.models.Food;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Search.FoodTag;
import com.zenvomex.models.StructCartItem;
import com.zenvomex.models.Sub;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Each bind first resets visibility and removes earlier tag strips, because holders are recycled
 * between Food and Sub rows.
 */
public class MenuAdapterSubCat extends RecyclerView.Adapter<MenuAdapterSubCat.AppsViewHolder> {
    private Context context;
    /**
     * Holds Food and Sub entries side by side; any other type still counts in getItemCount but
     * leaves its row as the earlier resets left it.
     */
    private ArrayList<Object> names = new ArrayList<>();
    /**
     * Restaurant that every item in this list belongs to; isSameBasket compares its id with the
     * cart's restaurant and assigns it to a new or empty cart.
     */
    private ResturantModel resurantMode;
    /**
     * When false, Food rows keep the cover hidden because onBindViewHolder hides it before
     * checking this flag; Sub rows always show their cover.
     */
    private boolean mShowCover = true;
    /**
     * Receives taps on Sub rows, both on the whole row and on btnSub; it must be set before a Sub
     * row is tapped.
     */
    MenuAdapterSubCat.MenuAdapterListener SubListener;
    /**
     * Read only during binding, so rows already on screen change only after they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setmShowCover (boolean show){
        this.mShowCover = show;
    }

    public void setSubListener(MenuAdapterSubCat.MenuAdapterListener SubListener) {
        this.SubListener = SubListener;
    }
    /**
     * Keeps the caller's list itself rather than a copy, so outside changes to it show up once the
     * adapter is notified.
     */
    public MenuAdapterSubCat(Context context, ResturantModel rm, ArrayList<Object> info) {
        super();
        this.names = info;
        this.context = context;
        this.resurantMode = rm;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row, Food or Sub, uses the same layout; which controls show is decided in
        // onBindViewHolder.
        View v = LayoutInflater.from(context).inflate(R.layout.menu_row, viewGroup, false);
        AppsViewHolder viewHolder = new AppsViewHolder(v);
        return viewHolder;
    }

    @Override
     public void onBindViewHolder(AppsViewHolder personViewHolder, final int i) {
        // A Sub with no food list hides its row, and a recycled holder must be made visible again
        // before use.
        personViewHolder.itemView.setVisibility(View.VISIBLE);
        personViewHolder.imgCover.setVisibility(View.GONE);
        // Tag strips added by an earlier bind of the same holder are removed, so a Sub row keeps
        // none and a Food row holds only the one it adds below.
        removeTagStrips(personViewHolder.lytAvailbility);
        removeTagStrips(personViewHolder.holderTagFood);
        // Rows are told apart by the runtime type of the list entry.
        if (names.get(i) instanceof Food) {
            final Food model = (Food) names.get(i);
            // Clears any row click listener left by a Sub that used this holder earlier; btnSub is
            // hidden, so its old listener cannot fire.
            personViewHolder.itemView.setOnClickListener(null);
            personViewHolder.btnSub.setVisibility(View.GONE);
            // The tag strip is rebuilt and added to the row on every bind.
            if (model.getFoodTag() != null) {
                // One horizontal strip holds one chip per tag, in the order getFoodTag returns
                // them.
                LinearLayout mainContainer = new LinearLayout(context);
                // This tag is what lets removeTagStrips find and remove the strip on the next bind
                // of this holder.
                mainContainer.setTag(TAG_STRIP);
                mainContainer.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params_cont = new LinearLayout.LayoutParams(
                        ActionBar.LayoutParams.WRAP_CONTENT,
                        ActionBar.LayoutParams.WRAP_CONTENT);
                params_cont.gravity=Gravity.CENTER;
                mainContainer.setLayoutParams(params_cont);
                for (FoodTag tag : model.getFoodTag()) {
                    final String title = tag.getTag();
                    CardView container0 = new CardView(context);
                    // Sizes given in dp are turned into pixels for the screen's density and then
                    // cut to int; for example 30 dp at density 2.0 gives 60 px, and at 1.5 gives
                    // 45 px.
                    FrameLayout.LayoutParams params_holder = new FrameLayout.LayoutParams(
                            ActionBar.LayoutParams.WRAP_CONTENT,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                                    context.getResources().getDisplayMetrics()));
                    params_holder.setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                            context.getResources().getDisplayMetrics()));
                    params_holder.setMarginEnd((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                            context.getResources().getDisplayMetrics()));
                    params_holder.gravity = Gravity.CENTER;
                    container0.setLayoutParams(params_holder);
                    container0.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                    container0.setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                            context.getResources().getDisplayMetrics()));
                    container0.setCardElevation(2);
                    final TextView textView = new TextView(context);
                    TableLayout.LayoutParams params_text = new TableLayout.LayoutParams(
                            ActionBar.LayoutParams.WRAP_CONTENT,
                            ActionBar.LayoutParams.MATCH_PARENT);
                    params_text.setMarginEnd((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                            context.getResources().getDisplayMetrics()));
                    params_text.gravity = Gravity.CENTER;

                    textView.setLayoutParams(params_text);
                    textView.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                            context.getResources().getDisplayMetrics()), 0, 0);
                    textView.setTextSize(11f);
                    textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf"));
                    textView.setTextColor(Color.BLACK);
                    textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    // The title starts hidden, so a chip at first shows only its icon.
                    textView.setVisibility(View.GONE);

                    container0.setClickable(true);
                    // Tapping a tag reveals its title briefly, then hides it again
                    container0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Animation animShow = AnimationUtils.loadAnimation(context, R.anim.view_show);
                            final Animation animHide = AnimationUtils.loadAnimation(context, R.anim.view_hide);
                            animHide.setAnimationListener(new Animation.AnimationListener() {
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
                            // A tap only acts while the title is hidden, so further taps during
                            // the 3 seconds it is shown do nothing and cannot queue a second hide.
                            if (textView.getVisibility() == View.GONE) {
                                textView.setVisibility(View.VISIBLE);
                                textView.startAnimation(animShow);
                                // A Handler made here posts to the thread that handles the click,
                                // so the hide animation runs on the UI thread 3000 ms later, and
                                // its end listener sets the title back to GONE.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        textView.startAnimation(animHide);
                                    }
                                }, 3000);
                            }
                        }
                    });

                    // The icon is a fixed 24 by 24 dp square with 4 dp margins on both sides.
                    ImageView imgIcon = new ImageView(context);
                    TableLayout.LayoutParams params_icon = new TableLayout.LayoutParams(
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                                    context.getResources().getDisplayMetrics()),
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                                    context.getResources().getDisplayMetrics()));
                    params_icon.setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                            context.getResources().getDisplayMetrics()));

                    params_icon.setMarginEnd((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                            context.getResources().getDisplayMetrics()));
                    imgIcon.setAdjustViewBounds(true);
                    imgIcon.setLayoutParams(params_icon);
                    imgIcon.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                            context.getResources().getDisplayMetrics()), 0, 0);
                    // Only the eight tag strings listed here get an icon; any other tag leaves the
                    // ImageView without an image, so its chip shows just its title after a tap.
                    switch (title) {
                        case "seafood":
                            imgIcon.setImageResource(R.drawable.icon_seafood);
                            break;
                        case "diet":
                            imgIcon.setImageResource(R.drawable.icon_diet);
                            break;
                        case "healthy":
                            imgIcon.setImageResource(R.drawable.icon_vegetarian);
                            break;
                        case "breakfast":
                            imgIcon.setImageResource(R.drawable.icon_breakfast);
                            break;
                        case "chili":
                            imgIcon.setImageResource(R.drawable.icon_pepper);
                            break;
                        case "international":
                            imgIcon.setImageResource(R.drawable.icon_international);
                            break;
                        case "local":
                            imgIcon.setImageResource(R.drawable.icon_pot);
                            break;
                        case "economic":
                            imgIcon.setImageResource(R.drawable.icon_economic);
                            break;
                    }
                    imgIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                    LinearLayout container = new LinearLayout(context);
                    container.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams params_container = new LinearLayout.LayoutParams(
                            ActionBar.LayoutParams.WRAP_CONTENT,
                            ActionBar.LayoutParams.WRAP_CONTENT);
                    params_container.gravity = Gravity.CENTER;
                    container.setLayoutParams(params_container);

                    container.addView(textView);
                    container.addView(imgIcon);
                    // The shown title comes from G.getTagTitle for the tag, while the raw tag
                    // string above picks the icon.
                    textView.setText(G.getTagTitle(title));

                    container0.addView(container);
                    mainContainer.addView(container0);
                }

                // With an image URL, the strip goes into lytAvailbility; without one, it goes into
                // holderTagFood, which is made visible here.
                if (!model.getImg().isEmpty())
                    personViewHolder.lytAvailbility.addView(mainContainer);
                else {
                    personViewHolder.holderTagFood.setVisibility(View.VISIBLE);
                    personViewHolder.holderTagFood.addView(mainContainer);
                }
            }
            // The bound model is stored on the title view so that code holding the view can get
            // its item back.
            personViewHolder.txtTitle.setTag(model);

            // Rows with an empty ingredient string hide that line completely, so they take no
            // extra space.
            if (model.getIngredient().isEmpty())
                personViewHolder.txtIngredient.setVisibility(View.GONE);
            else
                personViewHolder.txtIngredient.setVisibility(View.VISIBLE);
            personViewHolder.txtIngredient.setText(model.getIngredient());
            personViewHolder.txtTitle.setText(model.getTitle());
            personViewHolder.txtPrice.setText(G.LongToCurrency(context,model.getPrice()));
            // The cover shows only when mShowCover is set; otherwise it stays GONE from the reset
            // at the start of the bind.
            if (mShowCover) {
                personViewHolder.imgCover.setVisibility(View.VISIBLE);
                if (!model.getImg().isEmpty()) {
                    // The image URL holds the placeholder #SIZEOFIMAGE#, which is replaced to ask
                    // for a 560x350 image.
                    Picasso.get()
                            .load(model.getImg().replace("#SIZEOFIMAGE#", "560x350"))
                            .into(personViewHolder.imgCover);
                } else {
                    Picasso.get()
                            .load(R.drawable.no_thumbnail)
                            .into(personViewHolder.imgCover);
                    // Without an image URL, the local no_thumbnail drawable is loaded and the
                    // view's tag is cleared.
                    personViewHolder.imgCover.setTag(null);
                }
            }


            // Listeners are set again on each bind so they capture this row's model and holder,
            // replacing ones left from an earlier item.
            personViewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isSameBasket may create G.carts before this add, so the cart is never null
                    // when addItemToCartAsProduct runs on this path.
                    if (isSameBasket()) {
                        G.carts.addItemToCartAsProduct(model, 1);
                        personViewHolder.txtQuantity.setText("1");
                        UIHelper.showNumbering(personViewHolder.btnAdd, personViewHolder.lytNumber, personViewHolder.container, context);
                        setTabCountNumber();
                    } else {
                        // The cart belongs to another restaurant; only on confirm is it emptied,
                        // moved to this restaurant and given this item, and cancel leaves it
                        // unchanged.
                        new CAlertDialog(context,
                                context.getString(R.string.other_items_in_cart),
                                context.getString(R.string.wanna_remove_other_items))
                                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        G.carts.clearCart();
                                        G.carts.setResturantModel(resurantMode);
                                        G.carts.addItemToCartAsProduct(model, 1);
                                        personViewHolder.txtQuantity.setText("1");
                                        // Like the first add path, this shows the counter for the
                                        // one item just added.
                                        UIHelper.showNumbering(personViewHolder.btnAdd, personViewHolder.lytNumber, personViewHolder.container, context);
                                        setTabCountNumber();
                                    }
                                })
                                .setNegativeButton(context.getString(R.string.cancel), null)
                                .show();
                    }
                }



            });
            // The text is set to the count returned by the cart, so the row shows whatever
            // quantity the cart now holds.
            personViewHolder.btnIncrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = G.carts.increaseItemQuantity(model.getStringId());
                    personViewHolder.txtQuantity.setText(count + "");
                    setTabCountNumber();
                }
            });

            // The null check covers a cart that was dropped after its last item was removed.
            personViewHolder.btnDecrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (G.carts != null) {
                        int count = G.carts.decreaseItemQuantity(model.getStringId());
                        // When the count reaches 0, the counter is hidden and the add button comes
                        // back in its place.
                        if (count == 0)
                            UIHelper.hideNumbering(context, personViewHolder.btnAdd, personViewHolder.lytNumber, personViewHolder.container);
                        else
                            personViewHolder.txtQuantity.setText(count + "");
                        // Once the cart has no items left, G.carts is set to null, so the next add
                        // goes through isSameBasket, creates a fresh cart and takes this adapter's
                        // restaurant.
                        if (G.carts != null && G.carts.getCartItems().size() == 0)
                            G.carts = null;
                        setTabCountNumber();
                    }
                }
            });

            // The row's state comes from the cart on every bind: with no cart or without this
            // product, only the add button shows; if the cart has it, the counter shows its
            // quantity.
            if (G.carts == null) {
                personViewHolder.txtQuantity.setText("0");
                personViewHolder.lytNumber.setVisibility(View.GONE);
                personViewHolder.btnAdd.setVisibility(View.VISIBLE);
            } else if (G.carts.hasProduct(model)) {
                personViewHolder.txtQuantity.setText(G.carts.getProductQuantity(model.getStringId()) + "");
                personViewHolder.lytNumber.setVisibility(View.VISIBLE);
                personViewHolder.btnAdd.setVisibility(View.GONE);
            } else {
                personViewHolder.lytNumber.setVisibility(View.GONE);
                personViewHolder.btnAdd.setVisibility(View.VISIBLE);
            }
        } else if (names.get(i) instanceof Sub){
            // Sub rows act as links to a sub category: quantity controls and ingredients are
            // hidden, and the price line shows the description instead.
            final Sub model = (Sub) names.get(i);

            // The whole row and btnSub both call the same listener with this Sub.
            personViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SubListener.onSubClick(model);

                }
            });

            personViewHolder.btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SubListener.onSubClick(model);
                }
            });

            personViewHolder.txtIngredient.setVisibility(View.GONE);
            personViewHolder.btnSub.setVisibility(View.VISIBLE);
            personViewHolder.lytNumber.setVisibility(View.GONE);
            personViewHolder.btnAdd.setVisibility(View.GONE);

            // A Sub whose food list is null hides its row, but it still takes a position in the
            // list.
            if (model.getFood() == null)
                personViewHolder.itemView.setVisibility(View.GONE);

            personViewHolder.txtTitle.setTag(model);
            personViewHolder.txtTitle.setText(model.getTitle());
            personViewHolder.txtPrice.setText(model.getDescription());
            personViewHolder.imgCover.setVisibility(View.VISIBLE);
            if (!model.getImg().isEmpty())
                Picasso.get().load(model.getImg().replace("#SIZEOFIMAGE#", "560x350")).into(personViewHolder.imgCover);
            else {
                Picasso.get().load(R.drawable.no_thumbnail).into(personViewHolder.imgCover);
                personViewHolder.imgCover.setTag(null);
            }

        }
    }
    /**
     * Marks tag strips created in code, so they can be told apart from the children that the
     * layout itself puts in the same parents.
     */
    private static final String TAG_STRIP = "tagStrip";

    /**
     * Walks from the last child to the first, so removing one child does not move the index of
     * those still to be checked; an empty parent does nothing.
     */
    private static void removeTagStrips(ViewGroup parent) {
        for (int k = parent.getChildCount() - 1; k >= 0; k--) {
            if (TAG_STRIP.equals(parent.getChildAt(k).getTag()))
                parent.removeViewAt(k);
        }
    }

/**
 * Callback set through setSubListener and called with the tapped Sub.
 */
public interface MenuAdapterListener {
    public void onSubClick(Sub sub);
}
    /**
     * The badge shows the total of all item quantities, not the number of distinct items; for
     * example items with quantities 2 and 3 show "5".
     */
    private void setTabCountNumber() {
        int count = 0;
        if (G.carts == null) {
            G.product_order.orederCountTab.setText(count + "");
            // With no cart the text is reset to "0" and the badge hidden, and a total of 0 also
            // hides it.
            G.product_order.orederCountRelTab.setVisibility(View.INVISIBLE);
        } else {
            for (StructCartItem cardItem : G.carts.getCartItems()) {
                count = count + cardItem.getQuantity();
            }
            if (count > 0) {
                G.product_order.orederCountTab.setText(count + "");
                G.product_order.orederCountRelTab.setVisibility(View.VISIBLE);
            } else
                G.product_order.orederCountRelTab.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns true when an item may be added to the current cart, assigning this adapter's
     * restaurant when none is set; false means the cart holds another restaurant's items.
     */
    private boolean isSameBasket() {
        // With no cart, one is created and given this restaurant, so the first add always
        // succeeds.
        if (G.carts == null) {
            G.carts = new CartManager();
            G.carts.setResturantModel(resurantMode);
            return true;
        } else {
            // A cart without a restaurant takes this one and is accepted.
            if (G.carts.getResturantModel() == null) {
                G.carts.setResturantModel(resurantMode);
                Log.d("Resturant", "check Resturant is 0:" + resurantMode.getId());
                return true;
            }

            // Restaurants are matched by id with equals, not by object identity; a mismatch
            // returns false and the caller asks the user before clearing.
            if (G.carts.getResturantModel().getId().equals(resurantMode.getId())) {
                Log.d("Resturant", "check Resturant is 1:" + G.carts.getResturantModel().getId());
                Log.d("Resturant", "check Resturant is 2:" + resurantMode.getId());
                return true;
            }
            Log.d("Resturant", "check Resturant is 3:" + resurantMode.getId());
            return false;
        }

    }

    @Override
    public int getItemCount() {
        // Counts every entry, including Subs whose rows are hidden.
        return names.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Holds the views of one menu_row, looked up once when the holder is created; the strip
     * parents lytAvailbility and holderTagFood also get children added in code.
     */
    public static class AppsViewHolder extends RecyclerView.ViewHolder {
        protected TextView txtTitle;
        protected TextView txtIngredient;
        protected TextView txtPrice;
        protected ImageView imgCover;
        protected TextView txtQuantity;
        protected TextView btnAdd;
        protected TextView btnIncrease;
        protected TextView btnDecrease;
        protected RelativeLayout lytNumber;
        protected RelativeLayout lytAvailbility;
        private RelativeLayout holderTagFood;
        private RelativeLayout container;
        protected ImageView btnSub;

        public AppsViewHolder(View v) {
            super(v);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtPrice = (TextView) v.findViewById(R.id.txtPrice);
            txtQuantity = (TextView) v.findViewById(R.id.rowMenu_textCount);
            lytAvailbility = (RelativeLayout) v.findViewById(R.id.lytAvailbility);
            lytNumber = (RelativeLayout) v.findViewById(R.id.rowMenu_lay_addBasket);
            // btnAdd shows while the item is not in the cart; lytNumber holds the counter with
            // btnIncrease and btnDecrease, and only one of the two is visible at a time.
            btnAdd = (TextView) v.findViewById(R.id.imageView12);
            btnSub = (ImageView) v.findViewById(R.id.rowMenu_lay_showSub);
            btnIncrease = (TextView) v.findViewById(R.id.rowMenu_btnAdd);
            btnDecrease = (TextView) v.findViewById(R.id.rowMenu_btnRemove);
            txtIngredient = (TextView) v.findViewById(R.id.txtIngredient);
            imgCover = (ImageView) v.findViewById(R.id.imgCover);
            holderTagFood = (RelativeLayout) v.findViewById(R.id.MenuRow_holderTag);
            container = (RelativeLayout) v.findViewById(R.id.rowMenu_lay_containt);
        }
    }
}
