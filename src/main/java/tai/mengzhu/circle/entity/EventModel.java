/*
 * Empty final class with only a no-argument constructor; its instances carry no data.
 */
package tai.mengzhu.circle.entity;

public final class EventModel {


    public EventModel() {

    }
}
