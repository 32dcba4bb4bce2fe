/*
 * A text view that shows an age over a sex-specific background. setSexAndAge picks the background
 * from the sex code and writes the age as text. XML attributes only seed the sex and age fields
 * and set gravity and padding. No text or background is set until setSexAndAge or setAge runs, and
 * the one-argument constructor skips the attributes entirely.
 */
package com.quavoza.www.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quavoza.www.R;

public class SexAndAgeView extends AppCompatTextView {

    private static final int SEX_MALE = 1;
    private static final int SEX_FEMALE = 2;
    private static final int SEX_NONE = 0;
    private int sex;
    private int age;

    public SexAndAgeView(Context context) {
        super(context);
    }

    public SexAndAgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    private void init(@Nullable AttributeSet attrs) {
        TypedArray sexAndAgeArray = getContext().obtainStyledAttributes(attrs, R.styleable.SexAndAgeView);
        sex = sexAndAgeArray.getInt(R.styleable.SexAndAgeView_sex, SEX_MALE);
        // When the attributes are absent, the defaults are male and 18.
        age = sexAndAgeArray.getInt(R.styleable.SexAndAgeView_age, 18);
        sexAndAgeArray.recycle();
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        setPadding(0, 0, 14, 0);
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
        // An age of 0 is shown as 18 while the field keeps 0, so getAge can differ from the
        // displayed text.
        if (age == 0) {
            setText("18");
        } else {
            setText(String.valueOf(age));
        }
    }

    public int getSex() {
        return sex;
    }

    public void setSexAndAge(int sex, int age) {
        setSex(sex);
        setAge(age);
    }

    public void setSexAndAge(String sex, int age) {
        int sexInt = 0;
        if (!TextUtils.isEmpty(sex)) {
            // Non-numeric text makes parseInt throw a NumberFormatException.
            sexInt = Integer.parseInt(sex);
        }
        if (sexInt != SEX_FEMALE && sexInt != SEX_MALE) {
            sexInt = SEX_NONE;
        }
        setSexAndAge(sexInt, age);
    }

    public void setSexAndAge(String sex, String age) {
        // Empty strings become 0: a sex of 0 selects the girl background and an age of 0 shows 18.
        // Unlike the overload above, sex codes other than 1 and 2 are passed through unchanged.
        setSexAndAge(!TextUtils.isEmpty(sex)?Integer.parseInt(sex): 0, !TextUtils.isEmpty(age)?Integer.parseInt(age): 0);
    }

    private void setSex(int sex) {
        this.sex = sex;
        // Any code other than 1 or 2 falls through to the girl background.
        if (sex == SEX_MALE) {
            setBackgroundResource(R.mipmap.ic_sex_boy);
        } else if (sex == SEX_FEMALE) {
            setBackgroundResource(R.mipmap.ic_sex_girl);
        } else {
            //未知
            setBackgroundResource(R.mipmap.ic_sex_girl);
        }
    }
}
