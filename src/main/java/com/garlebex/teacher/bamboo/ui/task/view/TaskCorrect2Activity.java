/*
 * Shows one question of a grading model at a time: its picture, tappable answer regions that play
 * the student's recording, and a ruler for the teacher's score. init reads the model, id, start
 * page and read-only flag from the intent extras, then calls setData, which rebuilds the buttons
 * and ruler for the current page. Paging with onNext/onLast, the toolbar and the back key submit
 * the ruler score through the presenter only when it differs from the task's stored teacher score.
 * Leaving posts the model on EventBus so a subscriber can refresh its list. When mCorrect is set,
 * the session is view-only: the ruler ignores touches and nothing is submitted.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.CorrectTaskModel;
import com.garlebex.teacher.bamboo.api.result.CorrectTaskResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskCorrect2Binding;
import com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectEvent;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskCorrectPresenter;
import com.garlebex.teacher.bamboo.util.DimenUtils;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.garlebex.teacher.bamboo.widget.RulerView;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TaskCorrect2Activity extends BaseActivity<ModuleActivityTaskCorrect2Binding>
        implements TaskCorrectEvent, TaskCorrectPresenter.CorrectTaskListener {

    private static final String TAG = "TaskCorrect2Activity";

    private Context mContext;
    private ModuleActivityTaskCorrect2Binding mBinding;
    private CorrectTaskModel mModel;
    private MediaPlayer mediaPlayer;
    /**
     * Ruler score for the current task, rounded to a whole number; compared with mTask's teacher
     * score to decide whether a submit is needed.
     */
    private int mScore;
    private int mDisplayW;
    /**
     * Index into mModel's list of the task on screen; the counter and the arrows read it, not the
     * argument given to setData.
     */
    private int mCurrentPage = 0;
    private TaskCorrectPresenter mPresenter;
    private CorrectTaskModel.CorrectTask mTask;
    private ArrayList<Button> mButtons = new ArrayList<Button>();
    /**
     * Index of the highlighted answer button. setData does not reset it, so the same index stays
     * highlighted on the next page if that page has it.
     */
    private int mCurrentButtonPosition;
    private String mId;
    /**
     * True when the test is only being viewed; it blocks ruler touches and every submit path.
     */
    private boolean mCorrect;
    private int mScore2;

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mPresenter = new TaskCorrectPresenter(this, this);
        mBinding.setEvent(this);

        mDisplayW = DimenUtils.getDisplayW(mContext);
        mediaPlayer = new MediaPlayer();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mModel = bundle.getParcelable("data");
            mId = bundle.getString("id");
            mCurrentPage = bundle.getInt("position", 0);
            mCorrect = bundle.getBoolean("correct");
            // setData needs mModel, so a page is only drawn when extras are present.
            setData(mCurrentPage);
        }

        // While grading, a press or drag on the ruler stops the scroll view from intercepting, so
        // horizontal ruler drags are not taken as vertical scrolls; lifting hands scrolling back.
        mBinding.ruler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mCorrect) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_POINTER_DOWN:
                        case MotionEvent.ACTION_HOVER_ENTER:
                        case MotionEvent.ACTION_BUTTON_PRESS:
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            mBinding.scrollView.requestDisallowInterceptTouchEvent(true);
                            mBinding.scrollView.setEnabled(false);
                            break;
                        case MotionEvent.ACTION_UP:
                            mBinding.scrollView.requestDisallowInterceptTouchEvent(false);
                            mBinding.scrollView.setEnabled(true);
                            break;
                    }
                }
                // Returning true consumes the touch, so in view-only mode the ruler never receives
                // it; returning false lets the ruler handle the drag itself.
                return mCorrect;
            }
        });

        findViewById(R.id.toolbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCorrect){
                    finish();
                    return;
                }
                // An unchanged score closes the screen without any request.
                if (mScore == mTask.getTeacherScore()) {
                    finish();
                } else {
                    // Uses its own listener so the outcome closes the screen instead of reloading
                    // a page. The model is posted on both outcomes, but the task's teacher score
                    // is updated only on success.
                    mPresenter.correctSingle(mId, mModel.getTestId(), mTask.getTqId(), mScore, new TaskCorrectPresenter.CorrectTaskListener() {
                        @Override
                        public void onSuccess(Result result) {
                            mTask.setTeacherScore(mScore);
                            EventBus.getDefault().post(mModel);
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            EventBus.getDefault().post(mModel);
                            ToastUtil.show(mContext, message);
                            finish();
                        }

                        @Override
                        public void onSuccess(CorrectTaskResult result) {
                        }
                    });
                }
            }
        });

    }

    /**
     * Callers pass mCurrentPage, and the task at that index must exist in mModel's list. Old
     * buttons are removed from rlLayout before new ones are added, so pages do not stack regions.
     */
    public void setData(int position) {
        mBinding.setNum1(mCurrentPage);
        mBinding.setNum2(mModel.getList().size());
        // mScore starts at the stored teacher score, so a page the teacher doesn't touch compares
        // equal and skips the submit.
        mScore = mModel.getList().get(position).getTeacherScore();
        mTask = mModel.getList().get(position);
        setArrow();
        initRuler();
        for (int i = 0; i < mButtons.size(); i++) {
            mBinding.rlLayout.removeView(mButtons.get(i));
        }
        mButtons.clear();
        Glide.with(mContext).load(mTask.getOptions()).into(mBinding.ivImg);
        for (int i = 0; i < mTask.getAnswer().size(); i++) {
            final CorrectTaskModel.CorrectTask.Answer data = mTask.getAnswer().get(i);
            // Region coordinates arrive as strings; a non-numeric value throws
            // NumberFormatException here.
            int height = Integer.parseInt(data.getPoint3().getH());
            int width = Integer.parseInt(data.getPoint3().getW());
            int x = Integer.parseInt(data.getPoint1().getX());
            int y = Integer.parseInt(data.getPoint1().getY());
            int x2 = Integer.parseInt(data.getPoint2().getX());
            int y2 = Integer.parseInt(data.getPoint2().getY());
            // Scales the picture to the screen width minus 62dp, keeping its aspect. Example:
            // display 1080px at density 3 gives newW 1080-186=894; a 1788x1000 source gives
            // newHeight 1000*894/1788=500 and rate 2.0.
            int newW = mDisplayW - DimenUtils.dip2px(mContext, 62);
            int newHeight = height * newW / width;
            double rate = (double) width / (double) newW;

            final Button button = new Button(this);

            // Passes the scale rate, the region size (point2 minus point1) and its top-left point1
            // to build the button's placement.
            RelativeLayout.LayoutParams params = DimenUtils.getPosition(rate, x2 - x, y2 - y, x, y);
            mBinding.ivImg.getLayoutParams().height = newHeight;
            mBinding.ivImg.getLayoutParams().width = newW;

            button.setBackgroundResource(R.drawable.main_task_click_read_bg);
            mBinding.rlLayout.addView(button, params);

            // Marks the remembered button and shows its English and Chinese text without playing
            // audio.
            if (mCurrentButtonPosition == i) {
                button.setBackgroundResource(R.drawable.main_task_click_read_bg2);
                mBinding.tvEn.setText(data.getEnglish());
                mBinding.tvCn.setText(data.getChina());
            }

            final int finalI = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // reset returns the player to the idle state that setDataSource requires, and
                    // stops any clip already playing.
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                    }
                    mCurrentButtonPosition = finalI;
                    // An empty audio path only highlights the button and shows its text.
                    if (!mTask.getAnswer().get(mCurrentButtonPosition).getStudentAudio().isEmpty()) {
                        setMedia(mTask.getAnswer().get(mCurrentButtonPosition).getStudentAudio());
                    }

                    // Repaints every button as normal, then the tapped one as selected.
                    if (finalI < mButtons.size()) {
                        for (int j = 0; j < mButtons.size(); j++) {
                            mButtons.get(j).setBackgroundResource(R.drawable.main_task_click_read_bg);
                        }
                        mButtons.get(finalI).setBackgroundResource(R.drawable.main_task_click_read_bg2);
                    }


                    mBinding.tvEn.setText(data.getEnglish());
                    mBinding.tvCn.setText(data.getChina());

                }
            });
            mButtons.add(button);
        }
    }

    /**
     * Both callbacks round half up. Example: "72.5" gives i=72, 0.5>=0.5 so i=73; "72.4" stays 72.
     * Only onEndResult changes mScore and snaps the ruler to the rounded mark.
     */
    private void initRuler() {
        mBinding.ruler.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                Log.e(TAG, result);
                double value = Double.parseDouble(result);
                int i = (int) value;
                if (value - (double) i >= 0.5) {
                    i++;
                }
                mScore = i;
                mBinding.ruler.setFirstScale(i);
            }

            @Override
            public void onScrollResult(String result) {
                double value = Double.parseDouble(result);
                int i = (int) value;
                if (value - (double) i >= 0.5) {
                    i++;
                }

                mScore2 = i;
            }
        });
        // An ungraded task (teacher score 0) shows the ruler at 60.
        if (mTask.getTeacherScore() == 0) {
            mBinding.ruler.setFirstScale(60);
        } else {
            mBinding.ruler.setFirstScale(mTask.getTeacherScore());
        }
    }


    /**
     * Shows both arrows, then hides "last" on the first page and "next" on the final page.
     * Example: with 5 tasks, page 4 hides "next".
     */
    private void setArrow() {
        mBinding.tvLast.setVisibility(View.VISIBLE);
        mBinding.tvNext.setVisibility(View.VISIBLE);
        if (mCurrentPage == 0) {
            mBinding.tvLast.setVisibility(View.INVISIBLE);
        }
        if (mCurrentPage == mModel.getList().size() - 1) {
            mBinding.tvNext.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On an IOException it shows the message and returns before preparing. Otherwise prepareAsync
     * prepares off the calling thread, and the prepared listener starts playback.
     */
    private void setMedia(String value) {
        try {
            mediaPlayer.setDataSource(value);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            ToastUtil.show(mContext, e.getMessage());
            return;
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                Log.e(TAG, "onPrepared");
                TaskCorrect2Activity.this.mediaPlayer.start();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Log.e(TAG, "onCompletion");
            }
        });

        //捕获异常
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "setOnErrorListener");
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets only while playing, so a paused screen does not keep sounding.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.reset();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.reset();
        }
        // Frees the player once the screen is gone; mediaPlayer must not be used after this.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_correct2;
    }

    /**
     * The page is advanced before the request, so setData in onSuccess/onFail opens the next task.
     * mTask still points at the task just graded, so onSuccess stores the score on it. Example:
     * page 2 scored 80 against a stored 70 sets page 3 and submits 80 for task 2.
     */
    @Override
    public void onNext() {
        if (mScore == mTask.getTeacherScore() || mCorrect) {
            mCurrentPage++;
            setData(mCurrentPage);
        } else {
            //如果分数不相同就执行批改
            mCurrentPage++;
            setLoadingVisible(true);
            mPresenter.correctSingle(mId, mModel.getTestId(), mTask.getTqId(), mScore, this);
        }
    }

    /**
     * Mirrors onNext, moving one page back.
     */
    @Override
    public void onLast() {
        if (mScore == mTask.getTeacherScore() || mCorrect) {
            mCurrentPage--;
            setData(mCurrentPage);
        } else {
            mCurrentPage--;
            setLoadingVisible(true);
            mPresenter.correctSingle(mId, mModel.getTestId(), mTask.getTqId(), mScore, this);
        }
    }

    @Override
    public void onTranslate() {
        //切换中文显示
        mBinding.tvCn.setVisibility(mBinding.tvCn.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores the submitted score on the previous task, then draws the page already chosen by
     * onNext/onLast.
     */
    @Override
    public void onSuccess(Result result) {
        setLoadingVisible(false);
        mTask.setTeacherScore(mScore);
        setData(mCurrentPage);
    }

    /**
     * Still moves to the chosen page; the previous task keeps its old teacher score.
     */
    @Override
    public void onFail(String message) {
        setLoadingVisible(false);
        ToastUtil.show(mContext, message);
        setData(mCurrentPage);
    }

    @Override
    public void onSuccess(CorrectTaskResult result) {

    }

    /**
     * Same exit rule as the toolbar: leave at once if view-only or unchanged, otherwise submit
     * first and close in either callback. It always returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCorrect){
                finish();
                return false;
            }
            Log.e(TAG, "onKeyDown: mScore:" + mScore + "==" + mTask.getTeacherScore());
            if (mScore == mTask.getTeacherScore()) {
                finish();
            } else {
                mPresenter.correctSingle(mId, mModel.getTestId(), mTask.getTqId(), mScore, new TaskCorrectPresenter.CorrectTaskListener() {
                    @Override
                    public void onSuccess(Result result) {
                        mTask.setTeacherScore(mScore);
                        EventBus.getDefault().post(mModel);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        EventBus.getDefault().post(mModel);
                        ToastUtil.show(mContext, message);
                        finish();
                    }

                    @Override
                    public void onSuccess(CorrectTaskResult result) {
                    }
                });
            }
        }
        return false;
    }
}
