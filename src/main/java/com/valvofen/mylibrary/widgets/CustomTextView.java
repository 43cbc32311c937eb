/*
 * A text view that applies custom XML attributes for text, font, style, color and size. It can
 * also paint its text with a vertical linear gradient from startColor at the top to endColor at
 * the bottom. The gradient is a shader on the view's Paint, built from the current height. It is
 * rebuilt on size changes, on attach and through the public setters, since it cannot be built
 * until the view has a width.
 */
package com.valvofen.mylibrary.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.constants.TextConstants;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

public class CustomTextView extends AppCompatTextView {
	String TAG = getClass().getSimpleName();
	Context mContext;
	AttributeSet mAttrs;

	private String text;
	private String fontFamily;
	private int fontStyle;
	private int textColor;
	private float textSize;

	/**
	 * These are the gradient defaults for views created in code; init overwrites them with the XML
	 * values, which use the same defaults.
	 */
	private boolean useVerticalGradient = false;
	private int startColor = Color.WHITE;
	private int endColor = Color.GREEN;


	public CustomTextView(Context context) {
		super(context);
		this.mContext = context;
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mAttrs = attrs;
		this.mContext = context;
		init(attrs);
	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mAttrs = attrs;
		this.mContext = context;
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
			this.text = typedArray.getString(R.styleable.CustomTextView_customText);
			this.fontFamily = typedArray.getString(R.styleable.CustomTextView_customFontFamily);
			this.textColor = typedArray.getColor(R.styleable.CustomTextView_customTextColor, Color.WHITE);
			this.fontStyle = typedArray.getInt(R.styleable.CustomTextView_customFontStyle, TextConstants.FONT_STYLE_ENUM.normal.toCode());

			// -1 marks a missing size; a real dimension arrives in pixels and is applied with
			// COMPLEX_UNIT_PX.
			this.textSize = typedArray.getDimension(R.styleable.CustomTextView_customTextSize, -1);
			this.useVerticalGradient = typedArray.getBoolean(R.styleable.CustomTextView_useVerticalGradient, false);
			this.startColor = typedArray.getColor(R.styleable.CustomTextView_gradientStartColor, Color.WHITE);
			this.endColor = typedArray.getColor(R.styleable.CustomTextView_gradientEndColor, Color.GREEN);

			typedArray.recycle();
			setTextAttributes();
		}
	}

	private void setTextAttributes() {
		Typeface typeface = TypeFaceUtil.findMatchedFontFamily(this.fontFamily);
		if (typeface != null) {
			setTypeface(typeface, this.fontStyle);
		}
		if (MyStringUtils.isNotNEB(this.text)) {
			setText(this.text);
		}
		// White doubles as "unset", and no solid color is applied while the gradient is on,
		// because the shader sets the text colors.
		if (Color.WHITE != this.textColor && !this.useVerticalGradient) {
			setTextColor(this.textColor);
		}
		if (this.textSize != -1) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
		}

		applyGradientIfNeeded();

		invalidate();
	}

	private void applyGradientIfNeeded() {
		// During inflation the width is still 0, so nothing happens here. The shader is first
		// built later, in onSizeChanged or onAttachedToWindow. CLAMP keeps the end colors beyond
		// the gradient's span from 0 to getHeight().
		if (useVerticalGradient && getWidth() > 0) {
			Shader shader = new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
			getPaint().setShader(shader);
			invalidate();
		}
	}

	/**
	 * The shader's end point is tied to the old height, so each resize rebuilds it to span the new
	 * height.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		applyGradientIfNeeded();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Retries the gradient on every attach; the XML attributes were already applied in init.
		applyGradientIfNeeded();
	}


	/**
	 * The typeface is always applied with the normal style, whatever fontStyle came from XML. A
	 * name with no match leaves the current typeface unchanged.
	 */
	public void resetFontFamily(String fontFamily) {
		Typeface typeface = TypeFaceUtil.findMatchedFontFamily(fontFamily);
		int fontStyle = TextConstants.FONT_STYLE_ENUM.normal.toCode();

		if (typeface != null) {
			setTypeface(typeface, fontStyle);
		}
	}

	/**
	 * When the gradient is turned off, the shader is removed so the plain text color shows again.
	 * When it is turned on, it is built at once if the view already has a width.
	 */
	public void setUseVerticalGradient(boolean use) {
		this.useVerticalGradient = use;
		if (!use) {
			getPaint().setShader(null);
			invalidate();
		}
		applyGradientIfNeeded();
	}

	/**
	 * New colors are visible only while the gradient is enabled and the view has a width;
	 * otherwise they are kept for later.
	 */
	public void setVerticalGradientColors(int startColor, int endColor) {
		this.startColor = startColor;
		this.endColor = endColor;
		applyGradientIfNeeded();
	}
}
