/*
 * Holds one falling star for RedControlView: its id, its kind (1 is a meteor worth +1, any other
 * value a meteorite worth -1), its view, and a done flag that is set when the star is caught or
 * finishes falling.
 */
package com.zy.zhuyu.weiget.red;

import android.widget.ImageView;

public class StarBean {

    private String redId;
    private int type;
    private boolean isComple;
    private ImageView imageView;

    public boolean isComple() {
        return isComple;
    }

    public void setComple(boolean comple) {
        isComple = comple;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public StarBean(String redId, int type) {
        this.redId = redId;
        this.type = type;
    }

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
