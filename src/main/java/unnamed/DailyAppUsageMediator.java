/*
 * Exposes two static factories that each call a private constructor, passing a ckw or a cky
 * unchanged to the cki superclass constructor.
 */
package unnamed;

public class DailyAppUsageMediator extends cki {

    private DailyAppUsageMediator(ckw schema) {
        super(schema);
    }

    private DailyAppUsageMediator(cky transaction) {
        super(transaction);
    }

    static DailyAppUsageMediator fromSchema(ckw schema) {
        return new DailyAppUsageMediator(schema);
    }

    static DailyAppUsageMediator fromSession(cky transaction) {
        return new DailyAppUsageMediator(transaction);
    }
}
