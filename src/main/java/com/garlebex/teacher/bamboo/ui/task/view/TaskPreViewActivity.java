/*
 * Shows a preview of a click-read task. Each page is an image with one overlay button per answer
 * box, and a bottom sheet shows the English text and its translation. init requests the preview
 * from TaskPublishPresenter, and onSuccess stores the result and calls setEvent, which lays out
 * the first page through setTask. Moving between pages starts this same activity with a "page"
 * extra, which onNewIntent reads before calling setTask again. All the handlers share one
 * MediaPlayer, driven by the ivPlay toggle: unchecking it plays the current answer's audio and
 * checking it resets the player.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.ClickReadModel;
import com.garlebex.teacher.bamboo.api.result.ClickReadModelResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskClickReadBinding;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskPublishPresenter;
import com.garlebex.teacher.bamboo.util.DimenUtils;
import com.garlebex.teacher.bamboo.util.SharedPreferencesHelper;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.garlebex.teacher.bamboo.widget.MyScrollView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 点读任务预览页面
 */
public class TaskPreViewActivity extends BaseActivity<ModuleActivityTaskClickReadBinding> implements TaskPublishPresenter.PublishListener {

    /**
     * Set in init and used as the context for the presenter, toasts, Glide, page intents and dp
     * conversion.
     */
    private Context mContext;
    /**
     * The one player shared by every page and answer; it is reset rather than recreated between
     * clips.
     */
    private MediaPlayer mediaPlayer;
    private ModuleActivityTaskClickReadBinding mBinding;
    private String TAG = "TaskPreViewActivity";
    private String mChoiceId;
    private String mType;
    private String mTitle;
    private TaskPublishPresenter mPresenter;
    /**
     * Holds the loaded pages; it stays unset until onSuccess gets a non-empty list, and the page
     * handlers read it through mCurrentPage.
     */
    private ClickReadModelResult mResult;
    /**
     * The page now shown, taken from mResult in setTask; its answer list must be non-empty because
     * setTask reads index 0 at once.
     */
    private ClickReadModel model;
    /**
     * Set by onSlide: true once the sheet is more than 70% open and false below 50%. setArrow does
     * nothing while it is false.
     */
    private boolean mIsShow = false;
    /**
     * The overlay buttons for the current page, in the same order as model.getAnswer(), so one
     * index selects both a button and its answer.
     */
    private ArrayList<Button> mButtons = new ArrayList<>();
    /**
     * Index into both mButtons and the current model's answers; setTask and onNewIntent reset it
     * to 0.
     */
    private int mCurrentButtonPosition = 0;
    private LinearLayout mBottomLayout;
    private TextView mEnTextView;
    private TextView mCnTextView;
    private boolean isLoading = false;
    private String mListenRead = "listenRead";
    private StringBuffer mBuffer = new StringBuffer();
    private Boolean mRecord = false;
    /**
     * Zero-based index of the page within mResult's list, sent to onNewIntent in the "page" extra.
     */
    private int mCurrentPage = 0;
    /**
     * Number of pages, set from the list size in setEvent; onNewIntent compares mCurrentPage
     * against mSum - 1 to spot the last page.
     */
    private int mSum = 0;
    private final int INTENT_SCORE = 4;
    private int mInt = 0;
    /**
     * Reads the choice id, builds the player, presenter and bottom-sheet views, then starts the
     * preview request with the loading view shown. All handlers are attached here, but the ones
     * that use page data only work after onSuccess has filled mResult and model.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init() {


        Bundle bundle = getIntent().getExtras();
        Toolbar toolbar = (Toolbar) getRootView().findViewById(R.id.toolbar);
        //去掉toolbar返回响应
        if (toolbar != null) toolbar.setNavigationOnClickListener(null);
        mBinding = getBinding();
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.setRecord(true);
        if (null != bundle) {
            mChoiceId = bundle.getString("choiceId");
            Log.e(TAG + "1", mChoiceId);
        }
        mContext = this;
        mDisplayW = DimenUtils.getDisplayW(mContext);
        mediaPlayer = new MediaPlayer();
        mPresenter = new TaskPublishPresenter(mContext, this);
        mHelper = new SharedPreferencesHelper(this);

        mBottomLayout = (LinearLayout) findViewById(R.id.bottom_sheet);
        mEnTextView = (TextView) mBottomLayout.findViewById(R.id.tv_en);
        mCnTextView = (TextView) mBottomLayout.findViewById(R.id.tv_cn);
        mScrollView = (MyScrollView) mBottomLayout.findViewById(R.id.sv_en);

        // Stops the sheet and its ancestors from taking the touch while the finger is down or
        // moving, so the text scrolls instead of the sheet being dragged. On ACTION_UP the parents
        // may intercept again. Returning false lets the scroll view still handle each event.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_HOVER_ENTER:
                    case MotionEvent.ACTION_BUTTON_PRESS:
                        mBottomLayout.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        mBottomLayout.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });



        mIvVip = (ImageView) mBottomLayout.findViewById(R.id.iv_vip);
        mTvScore = (TextView) mBottomLayout.findViewById(R.id.tv_score);
        mTrans = (TextView) mBottomLayout.findViewById(R.id.tv_trans);
        mArrow = (ImageView) mBottomLayout.findViewById(R.id.tv_arrow);

        setLoadingVisible(true);
        mPresenter.getPreview(mChoiceId, this);


        //上一页
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page, going back closes the activity. Otherwise the shown model is
                // stored back at its slot and the lower page index travels to onNewIntent.
                if (mCurrentPage == 0) {
                    finish();
                } else {
                    mResult.getList().set(mCurrentPage, model);
                    mCurrentPage--;
                    Intent intent = new Intent(mContext, TaskPreViewActivity.class);
                    intent.putExtra("page", mCurrentPage);
                    startActivity(intent);
                }
            }
        });
        //下一步
        mBinding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the last page, raises the page index and sends it on in the "page" extra;
                // onNewIntent then redraws the page and decides whether this button stays visible.
                if (mCurrentPage < mSum - 1) {
                    Intent intent = new Intent(mContext, TaskPreViewActivity.class);
                    mCurrentPage++;
                    intent.putExtra("page", mCurrentPage);
                    startActivity(intent);
                }
            }
        });
        mTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a hidden translation (INVISIBLE or GONE) and hides a shown one as GONE.
                if (mCnTextView.getVisibility() != View.VISIBLE) {
                    mCnTextView.setVisibility(View.VISIBLE);
                } else if (mCnTextView.getVisibility() == View.VISIBLE) {
                    mCnTextView.setVisibility(View.GONE);
                }
            }
        });

        behavior = BottomSheetBehavior.from(mBottomLayout);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                    case BottomSheetBehavior.STATE_SETTLING:
                        // While the sheet moves, the peek height is set to 122dp, so a collapsed
                        // sheet keeps that much of itself visible.
                        behavior.setPeekHeight(DimenUtils.dip2px(mContext, 122));
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        //得到textview at screen location
                        mTvScore.getLocationOnScreen(lo1);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Offsets between 0.5 and 0.7 change nothing, so the controls keep their last
                // state until the sheet clearly passes either threshold. mIsShow is set before
                // setArrow runs, so the arrows are recalculated as soon as the sheet counts as
                // open.
                if (slideOffset < 0.5) {
                    mIsShow = false;
                    mBinding.ivLast.setVisibility(View.INVISIBLE);
                    mBinding.ivNext.setVisibility(View.INVISIBLE);
                    mEnTextView.setVisibility(View.INVISIBLE);
                    mCnTextView.setVisibility(View.GONE);
                    mArrow.setVisibility(View.INVISIBLE);
                    mTrans.setVisibility(View.INVISIBLE);
                } else if (slideOffset > 0.7) {
                    mIsShow = true;
                    mBinding.ivLast.setVisibility(View.VISIBLE);
                    mBinding.ivNext.setVisibility(View.VISIBLE);
                    setArrow();
                    mEnTextView.setVisibility(View.VISIBLE);
                    mArrow.setVisibility(View.VISIBLE);
                    mTrans.setVisibility(View.VISIBLE);
                    mIvVip.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Handles the page intents started from this activity. It stops playback, selects the first
     * answer, rebuilds the overlay for the new page, then sets up the next-step button. Extras
     * without "page" give getInt its default of 0, which shows the first page.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setLoadingVisible(false);
        if (intent.getExtras() == null) {
            return;
        }
        Log.e(TAG, "onNewIntent" + intent.getExtras().toString());
        mCurrentPage = intent.getExtras().getInt("page");
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        // Checking the toggle stops any clip, and its listener resets the player whenever the
        // state actually changes.
        mBinding.ivPlay.setChecked(true);
        mCurrentButtonPosition = 0;
        setTask(mCurrentPage);
        // On the last page the button is hidden when mInt equals INTENT_SCORE or mTest is false;
        // otherwise only its label is cleared. Earlier pages show it again with the next-page
        // label.
        if (mCurrentPage == mSum - 1) {
            if (mInt == INTENT_SCORE || !mTest) {
                mBinding.nextStep.setVisibility(View.INVISIBLE);
            } else {
                mBinding.nextStep.setText("");
            }
        } else {
            mBinding.nextStep.setVisibility(View.VISIBLE);
            mBinding.nextStep.setText("下一页");
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus && play[0] != 0) return;
    }

    private int[] lo = new int[2];
    private int[] lo1 = new int[2];
    private int mDisplayW;
    private ImageView mIvVip;
    private BottomSheetBehavior behavior;
    private TextView mTvScore;
    private TextView mTrans;
    private ImageView mArrow;
    private SharedPreferencesHelper mHelper;
    private String mId;
    private MyScrollView mScrollView;
    int[] play = new int[2];
    private boolean mTest = false;

    /**
     * Hides the centre score and clears the record flag. The score label shows s only when mTest
     * is true and is blanked otherwise.
     */
    private void reSet(String s) {
        mBinding.tvCenterScore.setVisibility(View.INVISIBLE);
        if (mTest) {
            mTvScore.setText(s);
        } else {
            mTvScore.setText("");
        }

        mRecord = false;
        mBinding.ivPlay.setEnabled(true);
    }

    /**
     * Same reset as reSet(String) but leaves the score label untouched; setLast and setNext use it
     * when the selection moves.
     */
    private void reSet() {
        mBinding.tvCenterScore.setVisibility(View.INVISIBLE);
        mRecord = false;
        mBinding.ivPlay.setEnabled(true);
    }

    @Override
    public void onSuccess(Result result) {

    }

    @Override
    public void onSuccess(ClickReadModelResult mResult) {

        setLoadingVisible(false);
        mBinding.progressBar.setVisibility(View.GONE);

        Log.e(TAG, "" + mEvaluatingNum);
        if (mResult.getList() == null || mResult.getList().size() <= 0) {
            ToastUtil.show(mContext, "没有内容");
            return;
        }
        this.mResult = mResult;
        setEvent(this.mResult);


    }

    @Override
    public void onFail(String msg) {
        Log.e(TAG, msg);
        mBinding.progressBar.setVisibility(View.GONE);
        // Only this exact message also disables paging and both audio controls; other failures
        // just show the toast.
        if (msg.equals("没有内容")) {
            mBinding.nextStep.setVisibility(View.INVISIBLE);
            mBinding.ivPlay.setEnabled(false);
            mBinding.ivRecord.setEnabled(false);
        }

        setLoadingVisible(false);
        ToastUtil.show(mContext, msg);
    }


    /**
     * Steps the selection back one answer and wraps from the first to the last. For example, with
     * 3 buttons at index 0, the index becomes 2. The toggle is checked first so playback stops
     * before the selection changes.
     */
    private void setLast() {
        reSet();
        mBinding.ivPlay.setChecked(true);
        if (mCurrentButtonPosition > 0) {
            mCurrentButtonPosition--;
            mBinding.setAns(model.getAnswer().get(mCurrentButtonPosition));
        } else {
            mCurrentButtonPosition = mButtons.size() - 1;
            mBinding.setAns(model.getAnswer().get(mCurrentButtonPosition));
        }
        setArrow();
        resetButton();

    }

    /**
     * Steps the selection forward and wraps from the last answer to the first. For example, with 3
     * buttons at index 2, the index becomes 0.
     */
    private void setNext() {
        mBinding.ivPlay.setChecked(true);
        reSet();
        if (mCurrentButtonPosition < mButtons.size() - 1) {
            mCurrentButtonPosition++;
            mBinding.setAns(model.getAnswer().get(mCurrentButtonPosition));
        } else {
            mCurrentButtonPosition = 0;
            mBinding.setAns(model.getAnswer().get(mCurrentButtonPosition));
        }
        setArrow();
        resetButton();
    }

    /**
     * Copies the selected answer's text into the page label and the sheet, then repaints every
     * button with the normal background and only the selected one with the highlight.
     */
    private void resetButton() {
        ClickReadModel.Answer answer = model.getAnswer().get(mCurrentButtonPosition);
        mBinding.tvContent.setText(answer.getEnglish());
        mEnTextView.setText(answer.getEnglish());
        mCnTextView.setText(answer.getChina());
        for (int i = 0; i < mButtons.size(); i++) {
            mButtons.get(i).setBackgroundResource(R.drawable.main_task_click_read_bg);
        }
        Button button = mButtons.get(mCurrentButtonPosition);
        button.setBackgroundResource(R.drawable.main_task_click_read_bg2);

    }

    /**
     * Loads url into the player and starts it once prepared. The player must be in its reset state
     * here, which every caller ensures through reset or the ivPlay listener. On any load error it
     * shows the message, checks the toggle again and returns before preparing.
     */
    private void setMedia(MediaPlayer mediaPlayer, String url) {
        // A path containing "wav" is opened as a local file and passed by file descriptor.
        // Anything else is handed to setDataSource as a string.
        if (url.contains("wav")) {
            FileInputStream fs = null;
            try {
                fs = new FileInputStream(new File(url));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtil.show(mContext, e.getMessage());
                mBinding.ivPlay.setChecked(true);
                return;
            }
            try {
                mediaPlayer.setDataSource(fs.getFD());
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(mContext, e.getMessage());
                mBinding.ivPlay.setChecked(true);
                return;
            } finally {
                try {
                    fs.close();
                } catch (IOException ignored) {
                }
            }
        } else {
            try {
                mediaPlayer.setDataSource(url);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(mContext, e.getMessage());
                mBinding.ivPlay.setChecked(true);
                return;
            }
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Preparation is asynchronous, so playback begins in onPrepared. The listeners are
        // registered right after prepareAsync, on the same thread that makes the callbacks.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });
        // Replaces the completion listener installed in setEvent, so after any setMedia call a
        // finished clip checks the toggle again instead of only resetting the player.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mBinding.ivPlay.setChecked(true);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mBinding.ivPlay.setChecked(true);
                return false;
            }
        });
    }


    /**
     * Rebuilds the overlay for page position: it selects the first answer, removes the old
     * buttons, loads the image and adds one positioned button per answer. It runs from setEvent
     * and onNewIntent, so mResult must already hold that page.
     */
    private void setTask(int position) {

        mCurrentButtonPosition = 0;
        model = mResult.getList().get(position);
        mBinding.setAns(model.getAnswer().get(mCurrentButtonPosition));
        for (int i = 0; i < mButtons.size(); i++) {
            mBinding.rlLayout.removeView(mButtons.get(i));
        }
        mButtons.clear();
        mBinding.ivLast.setVisibility(View.INVISIBLE);
        Glide.with(mContext).load(mResult.getList().get(position).getImg()).into(mBinding.ivImg);
        for (int i = 0; i < model.getAnswer().size(); i++) {
            final ClickReadModel.Answer answer = model.getAnswer().get(i);
            // point3 carries the image's own height and width, and point1 and point2 are the box
            // corners. Integer.parseInt throws NumberFormatException if any value is not numeric.
            int h = Integer.parseInt(answer.getPoint3().getH());
            int w = Integer.parseInt(answer.getPoint3().getW());
            int x = Integer.parseInt(answer.getPoint1().getX());
            int y = Integer.parseInt(answer.getPoint1().getY());
            int x2 = Integer.parseInt(answer.getPoint2().getX());
            int y2 = Integer.parseInt(answer.getPoint2().getY());
            // Scales the image height to the display width. For example, h = 1500, w = 1000 on a
            // 1080-pixel display gives 1500 * 1080 / 1000 = 1620. Multiplying before dividing
            // keeps the integer result exact to the pixel.
            int displayH = h * mDisplayW / w;
            // Ratio of image pixels to screen pixels, here 1000 / 1080 ≈ 0.926, which
            // DimenUtils.getPosition uses together with the box size (point2 minus point1) and the
            // point1 origin.
            double proportion = (double) w / mDisplayW;
            Button button = new Button(TaskPreViewActivity.this);

            RelativeLayout.LayoutParams lp = DimenUtils.getPosition(proportion, x2 - x, y2 - y, x, y);

            mBinding.ivImg.getLayoutParams().height = displayH;
            mBinding.ivImg.getLayoutParams().width = mDisplayW;

            button.setBackgroundResource(R.drawable.main_task_click_read_bg);
            mBinding.rlLayout.addView(button, lp);

            if (mCurrentButtonPosition == i) {
                button.setBackgroundResource(R.drawable.main_task_click_read_bg2);
                mBinding.tvContent.setText(answer.getEnglish());
                mEnTextView.setText(answer.getEnglish());
                mCnTextView.setText(answer.getChina());
            }
            final int finalI = i;
            // A tap opens the sheet if needed, stops any clip and selects this box. It then checks
            // and unchecks the toggle, so the unchecked transition always fires and plays the
            // answer even if the toggle was already unchecked.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (behavior != null) {
                        int state = behavior.getState();
                        if (state != BottomSheetBehavior.STATE_EXPANDED) {
                            behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            setBehaviorInfo();
                        }
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                    }
                    mBinding.ivPlay.setChecked(true);
                    mCurrentButtonPosition = finalI;
                    mBinding.setAns(model.getAnswer().get(mCurrentButtonPosition));
                    setArrow();
                    if (finalI < mButtons.size()) {
                        for (int index = 0; index < mButtons.size(); index++) {
                            mButtons.get(index).setBackgroundResource(R.drawable.main_task_click_read_bg);
                        }
                        mButtons.get(finalI).setBackgroundResource(R.drawable.main_task_click_read_bg2);
                    }
                    mBinding.tvContent.setText(answer.getEnglish());
                    mEnTextView.setText(answer.getEnglish());
                    mCnTextView.setText(answer.getChina());
                    mBinding.ivPlay.setChecked(false);
                }
            });
            mButtons.add(button);
        }
        // With a single answer there is nothing to step to. Otherwise the next arrow is shown only
        // if the sheet is already expanded.
        if (model.getAnswer().size() == 1) {
            mBinding.ivNext.setVisibility(View.INVISIBLE);

        } else {
            if (behavior != null) {
                int state = behavior.getState();
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    mBinding.ivNext.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Shows the same controls as onSlide does past 0.7. It is needed because setting the state in
     * code does not go through the gradual slide a drag gives.
     */
    private void setBehaviorInfo() {
        mBinding.ivLast.setVisibility(View.VISIBLE);
        mBinding.ivNext.setVisibility(View.VISIBLE);
        setArrow();
        mEnTextView.setVisibility(View.VISIBLE);
        mArrow.setVisibility(View.VISIBLE);
        mTrans.setVisibility(View.VISIBLE);
        mIvVip.setVisibility(View.GONE);
    }


    /**
     * Stores the page count, draws the current page and wires the answer arrows, play toggle and
     * retry button. It runs once per successful load.
     */
    public void setEvent(final ClickReadModelResult mResult) {
        mSum = mResult.getList().size();
        if (mSum == 1) {
            mBinding.nextStep.setText("");
        }
        setTask(mCurrentPage);

        mBinding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNext();

            }
        });
        mBinding.ivLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLast();
            }
        });

        mBinding.ivPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means stopped: checking resets the player, and unchecking loads and
                // plays the current answer's url.
                if (isChecked) {
                    mediaPlayer.reset();
                } else {
                    setMedia(mediaPlayer, model.getAnswer().get(mCurrentButtonPosition).getUrl());
                }
            }
        });
        mBinding.ivRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
                //重新播放声音
                if (model.getAnswer().get(mCurrentButtonPosition).getUrl() != null && !"".equals(model.getAnswer().get(mCurrentButtonPosition).getUrl())) {
                    //播放点读辅读音频
                    String bigHeadSoundUrl = Environment.getExternalStorageDirectory() + model.getAnswer().get(mCurrentButtonPosition).getUrl();
                    setMedia(mediaPlayer, bigHeadSoundUrl);
                }
            }
        });

        // This reset-on-completion listener holds only until the next setMedia call replaces it.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
            }
        });
    }

    /**
     * Shows the previous arrow unless the first answer is selected and the next arrow unless the
     * last one is. A missing or empty answer list hides both. Nothing changes while the sheet is
     * not open.
     */
    private void setArrow() {
        if (!mIsShow) return;
        if (model == null || model.getAnswer() == null || model.getAnswer().size() == 0) {
            mBinding.ivLast.setVisibility(View.INVISIBLE);
            mBinding.ivNext.setVisibility(View.INVISIBLE);
        } else {
            if (mCurrentButtonPosition == 0) {
                mBinding.ivLast.setVisibility(View.INVISIBLE);
            } else {
                mBinding.ivLast.setVisibility(View.VISIBLE);
            }
            if (mCurrentButtonPosition == model.getAnswer().size() - 1 || model.getAnswer().size() == 1) {
                mBinding.ivNext.setVisibility(View.INVISIBLE);
            } else {
                mBinding.ivNext.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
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
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_click_read;
    }

    private final int MOST_EVALUATING_NUM = 5;
    private int mEvaluatingNum;



}
