/*
 * Base row holder for a timed-offer round. It looks up all views once, then bind fills the name,
 * icon, task line and time-left line from the round's goals and end time. Only the leading run of
 * completed goals counts. When that run covers every goal the row shows a stopped state; otherwise
 * it describes the next goal. Subclasses call bind first, overwrite parts of the view, and style
 * the four fixed goal slots through lockGoalSlot and pendGoalSlot.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.timedoffers.TimedOfferGoal;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.Date;
import com.bumptech.glide.Glide;

public class TimedOfferViewHolder extends RecyclerView.ViewHolder {
	// Main content
	TextView nameText;
	ImageView iconView;
	TextView taskText;
	ProgressBar goalProgress;
	ViewGroup goalStoppedBlock;
	ImageView goalStoppedIcon;
	ViewGroup timeLeftBlock;
	ImageView timeLeftIcon;
	TextView timeLeftText;

	// Goal blocks
	ViewGroup goalBlockOne;
	/**
	 * Each slot has a block, a goal icon, a separate state icon, an amount, a time label and a
	 * dash; slot four has no dash.
	 */
	ImageView goalIconOne, iconOne;

	TextView amountOne, timeOne;
	View dashOne;

	ViewGroup goalBlockTwo;
	ImageView goalIconTwo, iconTwo;
	TextView amountTwo, timeTwo;
	View dashTwo;

	ViewGroup goalBlockThree;
	ImageView goalIconThree, iconThree;
	TextView amountThree, timeThree;
	View dashThree;

	ViewGroup goalBlockFour;
	ImageView goalIconFour, iconFour;
	TextView amountFour, timeFour;

	/**
	 * Shared with subclasses, which read its listener and rounds when handling clicks.
	 */
	TimedOfferAdapter adapter;

	public TimedOfferViewHolder(TimedOfferAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		// No injection here; subclasses that need services inject themselves after this
		// constructor returns.
		bindViews(itemView);
	}

	/**
	 * Looks each view up once so bind and the slot helpers reuse the references; an id missing
	 * from the row layout leaves its field null, and the first use of that field throws.
	 */
	private void bindViews(View itemView) {
		nameText = (TextView) itemView.findViewById(R.id.name_tv);
		iconView = (ImageView) itemView.findViewById(R.id.icon_iv);
		taskText = (TextView) itemView.findViewById(R.id.task_tv);
		goalProgress = (ProgressBar) itemView.findViewById(R.id.goal_pb);
		goalStoppedBlock = (ViewGroup) itemView.findViewById(R.id.goal_stopped_block);
		goalStoppedIcon = (ImageView) itemView.findViewById(R.id.goal_stopped_middle_iv);
		timeLeftBlock = (ViewGroup) itemView.findViewById(R.id.time_left_block);
		timeLeftIcon = (ImageView) itemView.findViewById(R.id.time_left_iv);
		timeLeftText = (TextView) itemView.findViewById(R.id.time_left_tv);

		goalBlockOne = (ViewGroup) itemView.findViewById(R.id.block_goal_1);
		goalIconOne = (ImageView) itemView.findViewById(R.id.goal_icon1_iv);
		iconOne = (ImageView) itemView.findViewById(R.id.icon_1_iv);
		amountOne = (TextView) itemView.findViewById(R.id.amount_1_tv);
		timeOne = (TextView) itemView.findViewById(R.id.time_1_tv);
		dashOne = itemView.findViewById(R.id.dash_1_v);

		goalBlockTwo = (ViewGroup) itemView.findViewById(R.id.block_goal_2);
		goalIconTwo = (ImageView) itemView.findViewById(R.id.goal_icon2_iv);
		iconTwo = (ImageView) itemView.findViewById(R.id.icon_2_iv);
		amountTwo = (TextView) itemView.findViewById(R.id.amount_2_tv);
		timeTwo = (TextView) itemView.findViewById(R.id.time_2_tv);
		dashTwo = itemView.findViewById(R.id.dash_2_v);

		goalBlockThree = (ViewGroup) itemView.findViewById(R.id.block_goal_3);
		goalIconThree = (ImageView) itemView.findViewById(R.id.goal_icon3_iv);
		iconThree = (ImageView) itemView.findViewById(R.id.icon_3_iv);
		amountThree = (TextView) itemView.findViewById(R.id.amount_3_tv);
		timeThree = (TextView) itemView.findViewById(R.id.time_3_tv);
		dashThree = itemView.findViewById(R.id.dash_3_v);

		goalBlockFour = (ViewGroup) itemView.findViewById(R.id.block_goal_4);
		goalIconFour = (ImageView) itemView.findViewById(R.id.goal_icon4_iv);
		iconFour = (ImageView) itemView.findViewById(R.id.icon_4_iv);
		amountFour = (TextView) itemView.findViewById(R.id.amount_4_tv);
		timeFour = (TextView) itemView.findViewById(R.id.time_4_tv);
	}

	public void bind(TimedOfferRound offer) {
		nameText.setText(offer.name);
		// Reset on every bind because a reused holder may still carry a colour set by a subclass,
		// such as the one InstallViewHolder applies.
		taskText.setTextColor(Color.parseColor("#374656"));
		Glide.with(iconView.getContext())
				.load(offer.iconUrl)
				.into(iconView);

		int completedGoalCount = countCompletedGoals(offer);
		// Rounds the remaining time up to whole hours: 90 minutes left gives ceil(5,400,000 /
		// 3,600,000) = ceil(1.5) = 2, and a round that has already ended gives zero or less.
		int hoursLeft = (int) Math.ceil((float)(offer.endAt.getTime() - new Date().getTime()) / (1000.0 * 60 * 60));

		// Yields the count followed by the plural or singular hour string, or an empty string once
		// no time remains, so the texts below simply omit the count.
		String tonight = hoursLeft > 0 ? (hoursLeft + IxdavelApp.getInstance().getString(hoursLeft > 1
		                                                                                 ? R.string.hours
		                                                                                 : R.string.hour)) : "";
		// An empty goal list also lands here, since zero completed equals zero goals, which keeps
		// the else branch from calling get on an empty list.
		if (completedGoalCount == offer.goals.size() || completedGoalCount < 0) {
			ThemeUtils.applyRepeatingBackground(goalStoppedIcon);
			goalStoppedBlock.setVisibility(View.VISIBLE);
			timeLeftBlock.setVisibility(View.GONE);
			goalProgress.setVisibility(View.GONE);
			taskText.setText(IxdavelApp.getInstance().getString(R.string.more_rewards_in__d_hours, tonight));
			taskText.setAlpha(0.6f);
		}
		else {
			goalStoppedBlock.setVisibility(View.GONE);
			timeLeftBlock.setVisibility(View.VISIBLE);
			goalProgress.setVisibility(View.VISIBLE);
			// completedGoalCount is below goals.size() here, so this is the first goal not yet
			// completed.
			TimedOfferGoal activeGoal = offer.goals.get(completedGoalCount);

			// Example: 600 required and 150 tracked leaves 450 seconds, and ceil(450 / 60.0) = 8
			// minutes; tracked time above the requirement gives a negative count and an empty
			// minutes string.
			int secondsLeft = activeGoal.requiredTimeSeconds - activeGoal.trackedTimeSeconds;
			int minutesLeft = (int) Math.ceil((float) secondsLeft / 60.0);
			String minutes = minutesLeft > 0 ? (minutesLeft + IxdavelApp.getInstance().getString(minutesLeft > 1
			                                                                                     ? R.string.minutes
			                                                                                     : R.string.minute)) : "";
			String get = IxdavelApp.getInstance().getString(R.string.to_get);
			String credits = activeGoal.payoutInCredits + IxdavelApp.getInstance().getString(activeGoal.payoutInCredits > 1
			                                                                                 ? R.string.credits
			                                                                                 : R.string.credit);

			// A goal whose time is exactly fully tracked but not yet marked completed shows a
			// confirm prompt in place of the minute count.
			if (secondsLeft == 0 && !activeGoal.completed) {
				minutes = IxdavelApp.getInstance().getResources().getString(R.string.confirm_goal);
			}

			// The pieces are concatenated so their lengths give span offsets: with minutes of
			// length 6, get of length 8 and credits of length 9, bold covers 0 to 6 and the credit
			// colour covers 14 to 23.
			Spannable spannable = new SpannableString(minutes
					+ get
					+ credits);
			spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, minutes.length(), 0);
			spannable.setSpan(new ForegroundColorSpan(ThemeUtils.getThemeAttrData(R.attr.clCreditText)),
					minutes.length() + get.length(), minutes.length() + get.length() + credits.length(), 0);
			taskText.setText(spannable);
			taskText.setAlpha(1.0f);
			// Max is set before progress so the new progress is measured against this goal's
			// required time, not a max left from an earlier bind.
			goalProgress.setMax(activeGoal.requiredTimeSeconds);
			goalProgress.setProgress(activeGoal.trackedTimeSeconds);
			// With no hours left, tonight is empty and the bold part is just the left string.
			String left = tonight + IxdavelApp.getInstance().getString(R.string.left);
			spannable = new SpannableString(left + IxdavelApp.getInstance().getString(R.string.to_get_today_s_credits));
			spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, left.length(), 0);
			timeLeftText.setText(spannable);
		}

		Date now = new Date();
		// The L suffix makes the multiplication by 1000 long arithmetic, giving 75,600,000 ms. The
		// style is applied in both branches, even when the time-left block was just hidden.
		Date startHighlightingTime = new Date(offer.startAt.getTime() + 21 * 3600 * 1000L); // 21 hours after the round started
		if (now.after(startHighlightingTime)) {
			showTimeLeftLow();
		}
		else {
			showTimeLeftMedium();
		}
	}

	/**
	 * Urgent style for the time-left block; InstallViewHolder calls it directly to force this
	 * look.
	 */
	public void showTimeLeftLow() {
		timeLeftBlock.setBackgroundResource(R.drawable.bg_timed_offer_time_left_low);
		timeLeftIcon.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr
				.icTimedOfferTimeLow));
		timeLeftText.setTextColor(ThemeUtils.getThemeAttrData(R.attr.clTimeLeftBefore));
	}

	/**
	 * Style that bind uses until 21 hours into the round.
	 */
	public void showTimeLeftMedium() {
		timeLeftBlock.setBackground(ThemeUtils.getThemeAttrDrawable(R.attr
				.bgTimedOfferTimeLeftMedium));
		timeLeftIcon.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr
				.bgTimedOfferTimeMedium));
		timeLeftText.setTextColor(ThemeUtils.getThemeAttrData(R.attr.clTimeLeftAfter));
	}

	/**
	 * Counts only the leading completed goals and stops at the first incomplete one: completed
	 * flags true, false, true give 1, not 2. An empty list gives 0.
	 */
	public int countCompletedGoals(TimedOfferRound round) {
		if (round.goals.size() < 0) {
			return -1;
		}

		int completedCount = 0;
		for (TimedOfferGoal goal : round.goals) {
			if (goal.completed) {
				completedCount++;
			}
			else {
				break;
			}
		}

		return completedCount;
	}

	/**
	 * Styles one slot by comparing goalNumber with completedGoals. With slots numbered 1 to 4 and
	 * completedGoals 2, slot 1 gets the completed style and done label. Slot 2 gets the active
	 * style and its required minutes, and slots 3 and 4 are locked.
	 */
	public void bindGoal(
			int goalNumber,
			TimedOfferGoal goal,
			int completedGoals,
			ViewGroup goalBlockOne,
			ImageView goalIconOne,
			ImageView iconOne,
			TextView amountOne,
			TextView timeOne,
			@Nullable View dashOne
	) {
		// The state icon is hidden for shown goals and made visible again by showLockedGoal, so
		// every path sets it.
		iconOne.setVisibility(View.GONE);
		if (goalNumber <= completedGoals) {
			amountOne.setVisibility(View.VISIBLE);
			amountOne.setText("+" + goal.payoutInCredits);
			goalIconOne.setVisibility(View.VISIBLE);
			// Undoes the dimming that showLockedGoal may have left on a reused holder.
			timeOne.setAlpha(1f);
			if (goalNumber == completedGoals) {
				goalBlockOne.setBackgroundResource(R.drawable.bg_active_timed_offer_active_goal);
				goalIconOne.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr
						.icActiveTimedOfferActiveGoal));
				amountOne.setTextColor(ThemeUtils.getThemeAttrData(R.attr.clAmountTvText));
				timeOne.setTextColor(ThemeUtils.getThemeAttrData(R.attr.clTimeTv));
				// Integer division drops leftover seconds, so 90 seconds shows as 1 min.
				timeOne.setText((goal.requiredTimeSeconds / 60) + " min");
				// The last slot has no dash, so callers pass null for it.
				if (dashOne != null) {
					dashOne.setBackgroundColor(
							ThemeUtils.getThemeAttrData(R.attr.clDashActive));
				}
			}
			else {
				goalBlockOne.setBackgroundResource(R.drawable.bg_active_timed_offer_completed_goal);
				goalIconOne.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr
						.icActiveTimedOfferCompletedGoal));
				amountOne.setTextColor(ThemeUtils.getThemeAttrData(R.attr.clAmountTvCompleted));
				timeOne.setTextColor(ThemeUtils.getThemeAttrData(R.attr.clTimeTvCompleted));
				timeOne.setText(R.string._done);
				if (dashOne != null) {
					dashOne.setBackgroundColor(
							ThemeUtils.getThemeAttrData(R.attr.clDash));
				}
			}
		}
		else {
			showLockedGoal(goalBlockOne,
					goalIconOne,
					iconOne,
					amountOne,
					timeOne,
					dashOne);
		}
	}

	/**
	 * Maps slot numbers to their views; any number other than 1, 2 or 3, such as 0 or 5, falls to
	 * the default and styles slot four, which has no dash.
	 */
	public void lockGoalSlot(int goalNumber) {
		switch (goalNumber) {
			case 1:
				showLockedGoal(goalBlockOne, goalIconOne, iconOne, amountOne, timeOne, dashOne);
				break;
			case 2:
				showLockedGoal(goalBlockTwo, goalIconTwo, iconTwo, amountTwo, timeTwo, dashTwo);
				break;
			case 3:
				showLockedGoal(goalBlockThree, goalIconThree, iconThree, amountThree, timeThree, dashThree);
				break;
			default:
				showLockedGoal(goalBlockFour, goalIconFour, iconFour, amountFour, timeFour, null);
				break;
		}
	}

	/**
	 * Same mapping as lockGoalSlot, applying the pending style instead.
	 */
	public void pendGoalSlot(int goalNumber) {
		switch (goalNumber) {
			case 1:
				showPendingGoal(goalBlockOne, goalIconOne, iconOne, amountOne, timeOne, dashOne);
				break;
			case 2:
				showPendingGoal(goalBlockTwo, goalIconTwo, iconTwo, amountTwo, timeTwo, dashTwo);
				break;
			case 3:
				showPendingGoal(goalBlockThree, goalIconThree, iconThree, amountThree, timeThree, dashThree);
				break;
			default:
				showPendingGoal(goalBlockFour, goalIconFour, iconFour, amountFour, timeFour, null);
				break;
		}
	}

	/**
	 * Hides the amount and goal icon and shows the lock icon with a dimmed locked label; bindGoal
	 * and showPendingGoal restore these when the slot is shown again.
	 */
	public void showLockedGoal(ViewGroup goalBlockOne,
	                           ImageView goalIconOne,
	                           ImageView iconOne,
	                           TextView amountOne,
	                           TextView timeOne,
	                           @Nullable View dash) {
		iconOne.setVisibility(View.VISIBLE);
		goalBlockOne.setBackgroundResource(R.drawable.bg_active_timed_offer_locked_goal);
		goalIconOne.setVisibility(View.GONE);
		iconOne.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr
				.icTimedOfferGoalLocked));
		amountOne.setVisibility(View.GONE);
		timeOne.setText(R.string.locked);
		timeOne.setAlpha(0.45f);
		if (dash != null) {
			dash.setBackgroundColor(
					ThemeUtils.getThemeAttrData(R.attr.clDashLocked));
		}
	}

	/**
	 * Unlike the locked style, it keeps the goal icon visible and resets the label to full
	 * opacity, undoing a dimmed locked state left on a reused holder.
	 */
	public void showPendingGoal(ViewGroup goalBlockOne,
	                            ImageView goalIconOne,
	                            ImageView iconOne,
	                            TextView amountOne,
	                            TextView timeOne,
	                            @Nullable View dash) {
		iconOne.setVisibility(View.VISIBLE);
		goalBlockOne.setBackgroundResource(R.drawable.bg_active_timed_offer_pending_goal);
		goalIconOne.setVisibility(View.VISIBLE);
		goalIconOne.setImageDrawable(ThemeUtils
				.getThemeAttrDrawable(R.attr.icActiveTimedOfferPendingGoal));
		iconOne.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr
				.icTimedOfferGoalPending));
		amountOne.setVisibility(View.GONE);
		timeOne.setText(R.string.pending);
		timeOne.setAlpha(1f);
		if (dash != null) {
			dash.setBackgroundColor(
					ThemeUtils.getThemeAttrData(R.attr.clGoalPending));
		}
	}
}
