/*
 * Picks a trigger calculator by repeat type and makes a new instance on each call.
 */
package unnamed;

public class TriggerCalculatorFactory {
    public static TriggerCalculator create(int repeatType) {
        TriggerCalculator calculator;
        switch (repeatType) {
            case 0:
                calculator = new DayIntervalCalculator();
                break;
            case 1:
                calculator = new WeeklyTriggerCalculator();
                break;
            case 2:
                calculator = new MonthIntervalCalculator();
                break;
            case 3:
                calculator = new OneTimeTriggerCalculator();
                break;
            // Any type outside 0 to 3 falls back to the day-interval calculator, so create(7)
            // behaves like create(0).
            default:
                calculator = new DayIntervalCalculator();
                break;
        }
        return calculator;
    }
}
