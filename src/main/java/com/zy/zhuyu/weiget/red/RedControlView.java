/*
 * Runs a timed catch game inside a frame layout: starRedRain spawns falling meteors and meteorites
 * every 330 ms for 15 seconds, while a second handler loop checks every 200 ms whether the
 * draggable cup overlaps any of them. Both loops share starBeanList and the score mGetTotal. The
 * spawner sets isStart after its first tick, which lets the checker report onComplete to the
 * listener once every star has been caught or has finished falling. A catch plays a sound, adjusts
 * the score and cup image, and pops a +1 or -1 label; the SoundPool is released on detach and
 * rebuilt on reattach.
 */
package com.zy.zhuyu.weiget.red;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.zhuyu.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class RedControlView extends FrameLayout {
    private FrameLayout fl_star_layout;
    /**
     * Bound to the constructing thread's looper, so both game loops and the animator callbacks
     * touch starBeanList on that one thread.
     */
    private Handler handler = new Handler();
    /**
     * Remaining round time in milliseconds; the spawner subtracts 330 per tick, and the same value
     * drives the progress bar.
     */
    private int totalTime = 15000;
    private ConstraintLayout clCup;

    private ImageView ivCup;
    /**
     * Score for the current round: +1 per meteor and -1 per meteorite, so it can go below zero.
     */
    private int mGetTotal;
    private TextView tv_add_one;
    private ProgressBar progress;

    private TextView tvMeteorNum;
    private int mScreenWidth;
    private int mScreenHeight;
    private Random random = new Random();
    private List<StarBean> starBeanList = new ArrayList<>();
    /**
     * Running spawn counter, not reset between rounds; it decides which spawn is a meteorite and
     * suffixes each StarBean id.
     */
    private int getStarPos = 0;
    private IOnMeteorListener listener;
    private int totalActivityNum;
    /**
     * Stays false until the first spawn tick of a round, so the collision loop does not read the
     * initially empty list as the end of the game.
     */
    private boolean isStart;
    private SoundPool mSoundPool;
    /**
     * Set once the pool is released on detach, so onAttachedToWindow knows to rebuild it.
     */
    private boolean mSoundReleased;
    private Vibrator vibrator;


    public RedControlView(@NonNull Context context) {
        this(context, null);
    }

    public RedControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setTotalNum(int total) {
        this.totalActivityNum = total;
    }

    private void init() {
        mScreenHeight = getScreenHeight();
        mScreenWidth = getScreenWidth();
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        View redView = LayoutInflater.from(getContext()).inflate(R.layout.layout_red_view, null);
        fl_star_layout = redView.findViewById(R.id.fl_star_layout);
        clCup = redView.findViewById(R.id.cl_cup);
        ivCup = redView.findViewById(R.id.iv_cup);
        tvMeteorNum = redView.findViewById(R.id.tv_meteor_num);
        tv_add_one = redView.findViewById(R.id.tv_add_one);
        progress = redView.findViewById(R.id.progress);
        addView(redView);
        cubTouch();
        initAudio();

    }

    /**
     * The pool allows one stream at a time; the collision loop plays these sounds by IDs 1 and 2,
     * matching this load order of count then boom.
     */
    private void initAudio() {
        mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        mSoundPool.load(getContext(), R.raw.count, 1);
        mSoundPool.load(getContext(), R.raw.boom, 2);
    }

    /**
     * 开始游戏
     */

    public void starRedRain() {
        // Each round uses up one from the count given to setTotalNum.
        totalActivityNum--;
        isStart = false;
        starBeanList.clear();
        totalTime = 15000;
        progress.setMax(totalTime);
        progress.setProgress(totalTime);
        mGetTotal=0;
        updateMeteorNum();
        obserLocation();
        // Each tick spawns before it checks the clock again: totalTime runs 15000, 14670 … 150, so
        // 46 stars fall before the tick that sees -180 stops reposting.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (totalTime < 0) {
                    return;
                }
                createStarAndAnim();
                handler.postDelayed(this, 330);
                totalTime -= 330;
                progress.setProgress(totalTime);
                isStart = true;
            }
        }, 0);
    }

    private void cubTouch() {
        clCup.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates are used, so the drag follows the finger wherever the cup
                // currently sits.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Centres the cup under the finger and rejects any move that would push it
                        // past either screen edge; e.g. with a 200 px cup, rawX 50 gives newX -50
                        // and the cup stays put.
                        float newX = x - clCup.getWidth() / 2;
                        if (newX < 0 || (newX + clCup.getWidth()) > getScreenWidth()) {
                            return false;
                        }
                        clCup.setX(newX);
                        // Keeps the score pop label just to the right of the cup.
                        tv_add_one.setX((clCup.getX()+clCup.getWidth()));
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 时刻观测流星和盒子的位置
     */
    private void obserLocation() {
        // Reposts itself every 200 ms and stops only when a started round has no stars left, after
        // reporting the score.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isStart) {
                    if (starBeanList.size() == 0) {
                        if (listener != null) {
                            listener.onComplete(mGetTotal);
                        }

                        return;
                    }
                    for (StarBean starBean : starBeanList) {
                        // Stars that were already caught or finished falling are skipped, so each
                        // one scores at most once.
                        if(starBean.isComple()){
                            continue;
                        }
                        if (checkCollision(clCup, starBean.getImageView())) {
                            starBean.setComple(true);
                            if (starBean.getType() == 1) {
                                mGetTotal++;
                                mSoundPool.play( 1, 1, 1, 0, 0, 1);
                                tv_add_one.setText(("+1"));
                            } else {
                                mGetTotal--;
                                mSoundPool.play( 2, 1, 1, 0, 0, 1);
                                vibrator.vibrate(100);
                                tv_add_one.setText(("-1"));
                            }

                            // The caught view leaves the screen now, but its bean stays in the
                            // list, marked complete, until the next fall-end sweep removes it.
                            fl_star_layout.removeView(starBean.getImageView());
                            updateMeteorNum();
                            startAddAnim();
                        }
                    }
                }
                handler.postDelayed(this, 200);
            }
        }, 200);
    }

    private void updateMeteorNum() {
        tvMeteorNum.setText("" + mGetTotal);
        // The cup picture grows with the score: below 10 (negative included) shows bottle one, 10
        // to 29 bottle two, 30 and up bottle three.
        if (mGetTotal >= 30) {
            ivCup.setImageResource(R.mipmap.ic_game_bottle_three);
        } else if (mGetTotal >= 10) {
            ivCup.setImageResource(R.mipmap.ic_game_bottle_two);
        } else {
            ivCup.setImageResource(R.mipmap.ic_game_bottle_one);
        }
    }

    /**
     * Pops the label from zero to full size over 500 ms, then hides it.
     */
    private void startAddAnim() {
        tv_add_one.setVisibility(VISIBLE);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(tv_add_one, "scaleX", 0, 1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(tv_add_one, "scaleY", 0, 1);
        AnimatorSet animatorXY = new AnimatorSet();
        animatorXY.setDuration(500);
        animatorXY.play(animatorX).with(animatorY);
        animatorXY.start();
        animatorXY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                tv_add_one.setVisibility(GONE);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Axis-aligned overlap test on getX/getY, which include translation; edges that only touch do
     * not count. Example: a cup at x 100 with width 200 and a star at x 250 with width 56 overlap
     * horizontally, since 100 < 306 and 300 > 250.
     */
    private boolean checkCollision(View obj1, View obj2) {

        //获得obj1的左上角坐标
        float x1 = obj1.getX();
        float y1 = obj1.getY();
        //获得obj1的宽和高
        int width1 = obj1.getWidth();
        int height1 = obj1.getHeight();
        //获得obj2的左上角坐标
        float x2 = obj2.getX();
        float y2 = obj2.getY();
        //获得obj2的宽和高
        int width2 = obj2.getWidth();
        int height2 = obj2.getHeight();
        return x1 < x2 + width2 && x1 + width1 > x2 && y1 < y2 + height2 && y1 + height1 > y2;

    }


    /**
     * 生成星星
     */
    public void createStarAndAnim() {
        int type = 1;
        // Every fifth spawn after the first is a meteorite: counts 0 to 4 are meteors, 5 is a
        // meteorite, then 10, 15 and so on.
        if (getStarPos != 0 && (getStarPos % 5 == 0)) {//每第五个为陨石
            type = 2;
        }
        int size = (int) (type == 1 ? getContext().getResources().getDimension(R.dimen.qb_px_56) :
                getContext().getResources().getDimension(R.dimen.qb_px_52));

        int height = (int) (type == 1 ? getContext().getResources().getDimension(R.dimen.qb_px_106) :
                getContext().getResources().getDimension(R.dimen.qb_px_50));

        StarBean starBean = new StarBean("code" + getStarPos, type);
        ImageView starView = new ImageView(getContext());
        // nextInt excludes its bound, so the star lies fully within the screen width; this needs
        // the screen to be wider than the star.
        int pos = random.nextInt(mScreenWidth - size);//随机横向位置
        starView.setX(pos);
        // Starts one star height above the top edge, hidden until it falls.
        starView.setY(-height);
        starView.setLayoutParams(new LayoutParams(size, height));
        starView.setImageResource(type == 1 ? R.mipmap.ic_game_meteor : R.mipmap.ic_game_meteorite);
        starBean.setImageView(starView);
        starBeanList.add(starBean);
        fl_star_layout.addView(starView);
        // The target is one star height below the screen bottom, so the star fully leaves view.
        startAnim(starBean, mScreenHeight + height);
        getStarPos++;
    }

    // 开始星星掉落动画
    private void startAnim(StarBean starBean, int y) {
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(starBean.getImageView(), "translationY", starBean.getImageView().getY(), y);
        // Fall time is a whole 3 to 6 seconds, so stars fall at different speeds.
        moveAnim.setDuration((3 + random.nextInt(4)) * 1000);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(moveAnim);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end of a fall marks the star done whether or not it was caught, then every
                // done bean is pruned; this is what finally empties the list and lets the
                // collision loop end the round.
                starBean.setComple(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    starBeanList.removeIf((bean) -> {
                        return bean.isComple();
                    });
                } else {
                    for (Iterator<StarBean> it = starBeanList.iterator(); it.hasNext(); ) {
                        if (it.next().isComple()) {
                            it.remove();
                        }
                    }
                }
            }
        });
    }


    /**
     * Full display width in pixels, read fresh on each call; it bounds the cup drag.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    public int getScreenHeight() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public void setMeteorListener(IOnMeteorListener l) {
        this.listener = l;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already loaded the sounds, so they are rebuilt only after a detach has
        // released them.
        if (mSoundReleased) {
            initAudio();
            mSoundReleased = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mSoundPool.release();
        mSoundReleased = true;
        super.onDetachedFromWindow();
    }

    /**
     * Receives the final score once a round's last star is gone.
     */
    public interface IOnMeteorListener {
        void onComplete(int total);
    }

}
