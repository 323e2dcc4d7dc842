/*
 * Returns today's weekday, by the default Calendar's time zone, as a Chinese name.
 */
package tai.mengzhu.circle.util;

import java.util.Calendar;

public class WeekUtils {
    /**
     * 中文转换，例如“星期六”
     */
    public static String getChineseWeekday() {
        Calendar calendar = Calendar.getInstance();
        String str = "";
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4
        // and takes the fourth case.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1: str = "星期天"; break;
            case 2: str = "星期一"; break;
            case 3: str = "星期二"; break;
            case 4: str = "星期三"; break;
            case 5: str = "星期四"; break;
            case 6: str = "星期五"; break;
            case 7: str = "星期六"; break;
        }
        return str;
    }

}
