/*
 * Loads a test's grading data, lists its questions in a horizontal list, and collects an overall
 * score and remark for the whole test. init reads the ids and the read-only flag, wires the ruler,
 * list and image, then calls getCorrect. The CorrectTaskResult callback fills the views and seeds
 * the score. Tapping the image or a list item opens TaskCorrect2Activity with the model, and
 * modModel takes back the model that screen posts on EventBus. onCorrect submits the whole test,
 * and the Result callback closes the screen.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.CorrectTaskModel;
import com.garlebex.teacher.bamboo.api.result.CorrectTaskResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskCorrectBinding;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskCorrectAdapter;
import com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectWholeEvent;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskCorrectPresenter;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.garlebex.teacher.bamboo.widget.RulerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskCorrectActivity extends BaseActivity<ModuleActivityTaskCorrectBinding>
        implements TaskCorrectPresenter.CorrectTaskListener, TaskCorrectAdapter.ItemClickListener, TaskCorrectWholeEvent {

    private static final String TAG = "TaskCorrectActivity";

    private ModuleActivityTaskCorrectBinding mBinding;
    private Context mContext;
    /**
     * Null until getCorrect succeeds; the image click checks it.
     */
    private CorrectTaskResult mResult;
    private TaskCorrectPresenter mPresenter;
    private TaskCorrectAdapter mAdapter;
    private String mId;
    private String mTestId;
    private String mGenreName;
    private boolean mCorrect;
    /**
     * Whole-test score from the ruler, rounded half up; the star rating is derived from it.
     */
    private int mScore;

    @Override
    public void init() {
        mContext = this;
        mBinding = getBinding();
        mBinding.setEvent(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTestId = bundle.getString("TestId");
            mId = bundle.getString("id");
            mGenreName = bundle.getString("name");
            mCorrect = bundle.getBoolean("correct");
            mBinding.setCorrect(mCorrect);
        }

        // Same gesture split as the question screen, but it stops the horizontal list from taking
        // ruler drags.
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
                            mBinding.recy.requestDisallowInterceptTouchEvent(true);
                            mBinding.recy.setEnabled(false);
                            break;
                        case MotionEvent.ACTION_UP:
                            mBinding.recy.requestDisallowInterceptTouchEvent(false);
                            mBinding.recy.setEnabled(true);
                            break;
                    }
                }

                return mCorrect;
            }
        });

        // Must run before setListener, since it creates mAdapter.
        initRecy();
        mPresenter = new TaskCorrectPresenter(this, this);

        // Example: "84.6" rounds to 85, the ruler snaps to 85, and the stars become 85/20=4.
        mBinding.ruler.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                Log.e(TAG, result);
                double value = Double.parseDouble(result);
                int i = (int) value;
                if (value - i >= 0.5) {
                    i++;
                }
                mScore = i;
                mBinding.ruler.setFirstScale(i);
                setRating(i);
            }

            @Override
            public void onScrollResult(String result) {

            }
        });

        // The result arrives in onSuccess(CorrectTaskResult) or onFail.
        mPresenter.getCorrect(mTestId, mId, this);

        mBinding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mResult == null) {
                    return;
                }
                Intent intent = new Intent(mContext, TaskCorrect2Activity.class);
                Log.e(TAG, mResult.getModel().getList().get(0).getAnswer().get(0).getPoint3().getH());
                // Sends no "position", so the detail screen opens on its first task.
                intent.putExtra("data", mResult.getModel());
                intent.putExtra("id", mId);
                intent.putExtra("correct", mCorrect);
                startActivity(intent);
            }
        });

        mAdapter.setListener(this);
    }

    private void initRecy() {
        mAdapter = new TaskCorrectAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recy.setLayoutManager(gridLayoutManager);
        mBinding.recy.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_correct;
    }

    /**
     * Load callback. View-only mode shows the saved total; grading mode starts at 60. The picture
     * shown is the first task's.
     */
    @Override
    public void onSuccess(CorrectTaskResult result) {
        mResult = result;

        mBinding.setName(mGenreName);
        mBinding.setModel(mResult.getModel());

        mAdapter.addData(mResult.getModel().getList());
        Glide.with(mContext).load(mResult.getModel().getList().get(0).getOptions()).into(mBinding.ivImg);

        if (mCorrect) {
            mScore = Integer.parseInt(mResult.getModel().getTeacherCcore());
        } else {
            mScore = 60;
        }
        mBinding.ruler.setFirstScale(mScore);
        setRating(mScore);
    }

    /**
     * Callback for correctWhole: shows the server message and closes.
     */
    @Override
    public void onSuccess(Result result) {
        ToastUtil.show(mContext, result.getMessage());
        finish();
    }


    /**
     * Shared by the load and the whole-test submit; the screen stays open.
     */
    @Override
    public void onFail(String message) {
        ToastUtil.show(mContext, message);
    }


    /**
     * Integer division maps 0-100 to 0-5 stars. Example: 60 gives 3, 99 gives 4, 100 gives 5.
     */
    public void setRating(int score) {
        mBinding.ratingbar.setRating(score / 20);
    }

    /**
     * Receives the model that the detail screen posts on exit and replaces the list data, so the
     * per-question scores shown are the updated ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modModel(CorrectTaskModel model) {
        for (int i = 0; i < model.getList().size(); i++) {
            Log.e(TAG, "" + model.getList().get(i).getTeacherScore());
        }
        mResult.setModel(model);
        mAdapter.setData(model.getList());
    }

    /**
     * Opens the detail screen on the tapped question's index.
     */
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(mContext, TaskCorrect2Activity.class);
        Log.e(TAG, mResult.getModel().getList().get(0).getAnswer().get(0).getPoint3().getH());
        intent.putExtra("data", mResult.getModel());
        intent.putExtra("id", mId);
        intent.putExtra("position", position);
        intent.putExtra("correct", mCorrect);
        startActivity(intent);
    }

    @Override
    public void onCorrect() {
        String content = mBinding.etMark.getText().toString().trim();
        mPresenter.correctWhole(mId, mTestId, mScore, mScore / 20, content, this);
    }
}
