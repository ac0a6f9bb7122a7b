/*
 * Holds thirteen values fixed at construction and, when run, passes them in the same order to
 * holder.dao.insertMeasurement, so the write can be queued and then executed on whatever thread
 * runs this task.
 */
package app.data;

public final class AnimatedUpdateTask implements Runnable {
    public final DatabaseHolder holder;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float alphaStart;
    public final float alphaEnd;
    public final float scaleEnd;
    public final long delay;

    public AnimatedUpdateTask(
            DatabaseHolder holder,
            float startX,
            float startY,
            float endX,
            float endY,
            float scaleX,
            float scaleY,
            float rotation,
            float pivotX,
            float pivotY,
            float alphaStart,
            float alphaEnd,
            float scaleEnd,
            long delay) {
        this.holder = holder;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.alphaStart = alphaStart;
        this.alphaEnd = alphaEnd;
        this.scaleEnd = scaleEnd;
        this.delay = delay;
    }

    @Override
    public final void run() {
        // Twelve of these arguments are float, so swapping two of them still compiles; the order
        // here must match insertMeasurement's parameter list. holder.dao must already be set,
        // which the DatabaseHolder constructor does.
        holder.dao.insertMeasurement(startX, startY, endX, endY, scaleX, scaleY, rotation, pivotX, pivotY, alphaStart, alphaEnd, scaleEnd, delay);
    }
}
