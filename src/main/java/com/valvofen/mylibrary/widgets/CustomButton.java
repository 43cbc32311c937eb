/*
 * A button that reads the same custom XML attributes as CustomTextView (text, font family, style,
 * color and size) and applies each one that was set on top of the normal button attributes.
 * Attributes are read only in the constructors that receive an AttributeSet, so a button created
 * with only a Context keeps its defaults.
 */
package com.valvofen.mylibrary.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.constants.TextConstants;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

public class CustomButton extends AppCompatButton {
	String TAG = getClass().getSimpleName();
	Context mContext;
	AttributeSet mAttrs;

	private String text;
	private String fontFamily;
	private int fontStyle;
	private int textColor;
	private float textSize;


	public CustomButton(Context context) {
		super(context);
		this.mContext = context;
	}

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		this.mAttrs = attrs;
		init(attrs);
	}

	public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		this.mAttrs = attrs;
		init(attrs);
	}

	/**
	 * init returns without doing anything when attrs is null. The TypedArray is recycled before
	 * the values are applied, so everything needed is first copied into fields.
	 */
	private void init(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
			this.text = typedArray.getString(R.styleable.CustomTextView_customText);
			this.fontFamily = typedArray.getString(R.styleable.CustomTextView_customFontFamily);
			this.textColor = typedArray.getColor(R.styleable.CustomTextView_customTextColor, Color.WHITE);
			this.fontStyle = typedArray.getInt(R.styleable.CustomTextView_customFontStyle, TextConstants.FONT_STYLE_ENUM.normal.toCode());
			// -1 marks a missing size. A real dimension is returned in pixels, which is why it is
			// later applied with COMPLEX_UNIT_PX.
			this.textSize = typedArray.getDimension(R.styleable.CustomTextView_customTextSize, -1);
			typedArray.recycle();
			setTextAttributes();
		}
	}

	private void setTextAttributes() {
		// The font is applied only if TypeFaceUtil finds a match for the name; fontStyle is passed
		// as the style argument of setTypeface.
		Typeface typeface = TypeFaceUtil.findMatchedFontFamily(this.fontFamily);
		if (typeface != null) {
			setTypeface(typeface, this.fontStyle);
		}
		if (MyStringUtils.isNotNEB(this.text)) {
			setText(this.text);
		}
		// White is the default when the attribute is missing, so it also means "unset". A color
		// set explicitly to white leaves the theme's text color in place.
		if (Color.WHITE != this.textColor) {
			setTextColor(this.textColor);
		}
		if (this.textSize != -1) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
		}
		invalidate();
	}

}
