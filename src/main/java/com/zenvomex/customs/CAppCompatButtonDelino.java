/*
 * Button that picks its typeface at construction from its tag. No tag or "Delino" loads the icon
 * font from assets, "Persian" hands the button to FontHelper, and any other tag keeps the default
 * typeface.
 */
package com.zenvomex.customs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.zenvomex.utils.FontHelper;

public class CAppCompatButtonDelino extends AppCompatButton
{
    public CAppCompatButtonDelino(Context context)
    {
        super(context);
        ChangeFont();
    }


    public CAppCompatButtonDelino(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ChangeFont();
    }


    public CAppCompatButtonDelino(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        ChangeFont();
    }


    /**
     * The tag set in layout XML is already present when this runs from the constructor. Every
     * icon-font case reads the asset file again, as nothing is cached here.
     */
    private void ChangeFont()
    {
        if (this.getTag() == null)
            setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/delino_icon.ttf"));
        else
        {
            String s = this.getTag().toString();

            if (s.equals("Persian"))
                FontHelper.setTo(this.getContext(), this);
            else if (s.equals("Delino"))
                setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/delino_icon.ttf"));
        }
    }
}
