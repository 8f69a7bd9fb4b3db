/*
 * Shows calendar events as rows. Each row takes its day, month and name from three parallel string
 * arrays, and its date from the Event at the same index of the events list. Binding colours the
 * day badge by keywords in the name. It then converts the event's Hijri date to Gregorian through
 * HGDate and builds a day month year string with NumbersLocal and Dates. That string is shown with
 * a relative phrase from PrettyTime.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.database.HGDate;
import com.synevik.momin360.global.Dates;
import com.synevik.momin360.global.NumbersLocal;
import com.synevik.momin360.models.Allah_namesModel;
import com.synevik.momin360.models.Event;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class Calender_Event_adapter extends RecyclerView.Adapter<Calender_Event_adapter.ViewHolder> {

    boolean isEventHighlighted=false;
    String [] EventDates;
    String [] EventMonths;
    String [] EventNames;
    int [] EventMonthPosition;

    int currentDay,currentMonth;
    Context mContext;
    ArrayList<Event> events;

    ArrayList<Allah_namesModel> allah_namesModels;

    public Calender_Event_adapter(String [] EventDates, String [] EventMonths, String [] EventNames, int [] EventMonthPosition, ArrayList<Event> events, Context mContext) {
        this.EventDates = EventDates;
        this.EventMonths = EventMonths;
        this.EventNames = EventNames;
        this.EventMonthPosition = EventMonthPosition;
        this.events = events;
        this.currentDay = currentDay;
        this.currentMonth = currentMonth;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public Calender_Event_adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calender_event_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Only EventDates sets the row count, so every other array and the events list must hold
        // at least this many entries or binding that row throws an index exception.
        return EventDates.length;
    }

    @Override
    public void onBindViewHolder(@NonNull Calender_Event_adapter.ViewHolder holder, int position) {
        holder.tv_calender_event_day.setText(EventDates[position]);
        holder.tv_calender_event_month.setText(EventMonths[position]);
        holder.tv_calender_event_name.setText(EventNames[position]);

        // The checks are case-sensitive and run in order, so a name containing both "Event" and
        // "Ziarat" gets the yellow badge; a name with none of the keywords falls through to pink.
        if (EventNames[position].contains("Event")) {
           holder.tv_calender_event_day.setBackgroundResource(R.drawable.calender_event_yellow_bg);
        }
        else if(EventNames[position].contains("Mehndi") || EventNames[position].contains("Ziarat") || EventNames[position].contains("Wiladat") || EventNames[position].contains("Mehndi")){
            holder.tv_calender_event_day.setBackgroundResource(R.drawable.calender_event_green_bg_);
        }
         else{
            holder.tv_calender_event_day.setBackgroundResource(R.drawable.calender_event_pink_bg);
        }

        // The Hijri date is read as three slash-separated numbers passed to setHigri in reverse
        // order, e.g. "15/9/1445" gives setHigri(1445, 9, 15); fewer than three fields or a
        // non-number throws here.
        String[] elements = events.get(position).getHejriDate().split("/");
        HGDate hGDate = new HGDate();
        hGDate.setHigri(Integer.valueOf(elements[2]), Integer.valueOf(elements[1]), Integer.valueOf(elements[0]));
        hGDate.toGregorian();

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(NumbersLocal.convertNumberType(mContext, hGDate.getDay()+""));
        stringBuilder.append(" ");
        // The month is lowered by one before lookup, so a Gregorian month of 1 is passed to
        // gregorianMonthName as 0.
        stringBuilder.append(Dates.gregorianMonthName(mContext,(hGDate.getMonth() - 1)));
        stringBuilder.append(" ");
        stringBuilder.append(NumbersLocal.convertNumberType(mContext,hGDate.getYear()+""));

        // The built text is reparsed with the legacy Date(String) constructor, which throws
        // IllegalArgumentException if it cannot parse it; PrettyTime then phrases that date
        // relative to now in the device locale.
        String finalDate= new PrettyTime(Locale.getDefault()).format(new Date(stringBuilder.toString()));

        // Only the English future phrase is rewritten, e.g. "3 weeks from now" becomes "3 weeks
        // remaining"; any other text is shown as PrettyTime produced it.
        if (finalDate.contains("from now")) {
            String newDate=finalDate.replace("from now","remaining");
            holder.tv_calender_event_date_eng.setText(newDate);
        }else
            holder.tv_calender_event_date_eng.setText(finalDate);

        holder.tv_calender_event_date.setText(stringBuilder.toString());

        // Logs the sizes of all five sources on every bind, at error level, so mismatched lengths
        // show in the log.
        Log.e("length", "dates: " + EventDates.length + " months: " + EventMonths.length +
                "  names: " + EventNames.length + "  monthsP: " + EventMonthPosition.length +
                "  Events: " + events.size()+" ");

    }

    /**
     * Finds the row's views once per inflated layout; tv_calender_event_date and
     * tv_calender_event_date_eng map to the ids tv_date and tv_date_eng.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout  root;
        public TextView tv_calender_event_day, tv_calender_event_month, tv_calender_event_name, tv_calender_event_date, tv_calender_event_date_eng;
        public View upparView, lowerView;

        public ViewHolder(View view){
            super(view);

            tv_calender_event_day = (TextView) view.findViewById(R.id.tv_calender_event_day);
            tv_calender_event_month = (TextView) view.findViewById(R.id.tv_calender_event_month);
            tv_calender_event_name = (TextView) view.findViewById(R.id.tv_calender_event_name);
            tv_calender_event_date = (TextView) view.findViewById(R.id.tv_date);
            tv_calender_event_date_eng = (TextView) view.findViewById(R.id.tv_date_eng);
            root = (LinearLayout) view.findViewById(R.id.root);
        }

    }


}
