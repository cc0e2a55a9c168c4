/*
 * Turns a ShapeAppearance and a bounds rectangle into one closed Path, and can also record shadow
 * segments for each corner and edge. appendShapePath first places the four corner shapes clockwise
 * from the top right, each with its own rotate-then-translate matrix. It then walks them in order
 * and joins each corner's end to the next corner's start with a straight edge. Edges that cut into
 * a corner go to a separate path, which is unioned in at the end. All paths, matrices and float
 * pairs are fields reused on every call, so each call overwrites what the previous one left in
 * them.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

import app.billing.DispatchAdapter;
import corner.CornerPathProvider;

public final class ShapePathBuilder {

    public final ShapePath[] cornerPaths;
    public final Matrix[] cornerTransforms;
    public final Matrix[] edgeTransforms;
    public final PointF pointF;
    public final Path overlappedEdgePath;
    public final Path boundsPath;
    public final ShapePath edgeShapePath;
    public final float[] scratch;
    public final float[] scratch2;
    public final Path edgePath;
    public final Path cornerPath;
    /**
     * This is set to true in the constructor and never changed, so the overlap test in
     * appendShapePath always runs.
     */
    public final boolean clipEnabled;

    public ShapePathBuilder() {
        this.cornerPaths = new ShapePath[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.pointF = new PointF();
        this.overlappedEdgePath = new Path();
        this.boundsPath = new Path();
        this.edgeShapePath = new ShapePath();
        this.scratch = new float[2];
        this.scratch2 = new float[2];
        this.edgePath = new Path();
        this.cornerPath = new Path();
        this.clipEnabled = true;

        // Each corner slot gets its own ShapePath and two matrices, created once here and reset in
        // place by appendShapePath.
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * path is rewound first, so its old contents are replaced, not added to. If dispatchAdapter is
     * null, no shadow data is written. Otherwise its target must be a ShapeState, or the casts
     * below throw ClassCastException.
     */
    public final void appendShapePath(ShapeAppearance shapeAppearance, float interpolation, RectF bounds, DispatchAdapter dispatchAdapter, Path path) {
        CornerPathProvider cornerPathProvider;
        EdgeTreatment edgeTreatment;

        path.rewind();

        Path overlappedPath = this.overlappedEdgePath;
        overlappedPath.rewind();

        Path boundsRectPath = this.boundsPath;
        boundsRectPath.rewind();

        // The bounds rectangle is kept only so it can be subtracted from an overlapping edge
        // further down.
        boundsRectPath.addRect(bounds, Path.Direction.CW);

        // The slot order is 0 top-right, 1 bottom-right, 2 bottom-left and 3 top-left, matching
        // the corner points chosen below.
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 1:
                    edgeTreatment = shapeAppearance.bottomRightCornerSize;
                    break;
                case 2:
                    edgeTreatment = shapeAppearance.bottomLeftCornerSize;
                    break;
                case 3:
                    edgeTreatment = shapeAppearance.topLeftCornerSize;
                    break;
                default:
                    edgeTreatment = shapeAppearance.topRightCornerSize;
                    break;
            }

            switch (i) {
                case 1:
                    cornerPathProvider = shapeAppearance.bottomRightCorner;
                    break;
                case 2:
                    cornerPathProvider = shapeAppearance.bottomLeftCorner;
                    break;
                case 3:
                    cornerPathProvider = shapeAppearance.topLeftCorner;
                    break;
                default:
                    cornerPathProvider = shapeAppearance.topRightCorner;
                    break;
            }

            ShapePath shapePath = this.cornerPaths[i];
            cornerPathProvider.getClass();

            float cornerSize = edgeTreatment.getSize(bounds);

            cornerPathProvider.getCornerPath(interpolation, cornerSize, shapePath);

            int next = i + 1;
            // The rotation is 90° for slot 0, 180° for slot 1, 270° for slot 2 and 0° for slot 3,
            // which turns each locally drawn corner to face its own corner of the bounds.
            float rotation = (next % 4) * 90;

            this.cornerTransforms[i].reset();
            PointF cornerPoint = this.pointF;

            if (i != 1) {
                if (i == 2) {
                    cornerPoint.set(bounds.left, bounds.bottom);
                } else if (i != 3) {
                    cornerPoint.set(bounds.right, bounds.top);
                } else {
                    cornerPoint.set(bounds.left, bounds.top);
                }
            } else {
                cornerPoint.set(bounds.right, bounds.bottom);
            }

            // setTranslate followed by preRotate gives a matrix that rotates a local point first
            // and then moves it to the corner point. For slot 0 with bounds (0,0,100,50), the
            // local origin lands on (100,0).
            this.cornerTransforms[i].setTranslate(cornerPoint.x, cornerPoint.y);
            this.cornerTransforms[i].preRotate(rotation);

            ShapePath cornerShape = this.cornerPaths[i];
            float[] points = this.scratch;
            points[0] = cornerShape.endX;
            points[1] = cornerShape.endY;
            // The corner's end, in view coordinates, is where the next edge starts, so the edge
            // matrix is built from that point with the same rotation.
            this.cornerTransforms[i].mapPoints(points);

            this.edgeTransforms[i].reset();
            this.edgeTransforms[i].setTranslate(this.scratch[0], this.scratch[1]);
            this.edgeTransforms[i].preRotate(rotation);
        }

        // This second pass needs all four corners already placed, because edge i also reads corner
        // (i+1) % 4, which wraps from slot 3 back to slot 0.
        for (int index = 0; index < 4; index++) {
            float[] startPoint = this.scratch;
            ShapePath startShape = this.cornerPaths[index];
            startPoint[0] = startShape.startX;
            startPoint[1] = startShape.startY;
            this.cornerTransforms[index].mapPoints(startPoint);

            // Slot 0 opens the contour. Each later corner is joined to the previous edge's end by
            // a straight line.
            if (index == 0) {
                path.moveTo(this.scratch[0], this.scratch[1]);
            } else {
                path.lineTo(this.scratch[0], this.scratch[1]);
            }

            this.cornerPaths[index].applyToPath(this.cornerTransforms[index], path);

            if (dispatchAdapter != null) {
                ShapePath cornerShape = this.cornerPaths[index];
                Matrix matrix = this.cornerTransforms[index];

                // Corners clear bits 0 to 3 of incompatibleShadowOps, and edges clear bits 4 to 7.
                BitSet bitSet = ((ShapeState) dispatchAdapter.target).incompatibleShadowOps;
                cornerShape.getClass();
                bitSet.set(index, false);

                PathSegment[] cornerSegments = ((ShapeState) dispatchAdapter.target).cornerShadowOperations;
                cornerShape.addConnectingShadow(cornerShape.endShadowAngle);

                // The matrix and the operation list are copied because cornerTransforms[index] is
                // reset on the next call and the list belongs to a reused ShapePath.
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(cornerShape.shadowOperations);

                cornerSegments[index] = new TransformedPathSegment(operations, matrixCopy);
            }

            int next = index + 1;
            int nextIndex = next % 4;

            float[] endPoint = this.scratch;
            ShapePath endShape = this.cornerPaths[index];
            endPoint[0] = endShape.endX;
            endPoint[1] = endShape.endY;
            this.cornerTransforms[index].mapPoints(endPoint);

            float[] nextStartPoint = this.scratch2;
            ShapePath nextShape = this.cornerPaths[nextIndex];
            nextStartPoint[0] = nextShape.startX;
            nextStartPoint[1] = nextShape.startY;
            this.cornerTransforms[nextIndex].mapPoints(nextStartPoint);

            // The edge length is the gap between this corner's end and the next corner's start,
            // minus 0.001 and never below 0. If those points map to (10,0) and (90,0), the edge is
            // 79.999 long. Corners that touch give 0.
            float edgeLength = Math.max((float) Math.hypot(this.scratch[0] - this.scratch2[0], this.scratch[1] - this.scratch2[1]) - 0.001f, 0.0f);

            float[] cornerEnd = this.scratch;
            ShapePath currentShape = this.cornerPaths[index];
            cornerEnd[0] = currentShape.endX;
            cornerEnd[1] = currentShape.endY;
            this.cornerTransforms[index].mapPoints(cornerEnd);

            if (index != 1 && index != 3) {
                Math.abs(bounds.centerY() - this.scratch[1]);
            } else {
                Math.abs(bounds.centerX() - this.scratch[0]);
            }

            ShapePath edgeShape = this.edgeShapePath;
            // The shared edge shape is rebuilt and given one straight segment to (edgeLength, 0).
            // edgeTransforms rotates it, so slot 3's edge runs right along the top and slot 0's
            // edge runs down the right side.
            edgeShape.reset(0.0f, 270.0f, 0.0f);
            (index != 1 ? index != 2 ? index != 3 ? shapeAppearance.rightEdge : shapeAppearance.topEdge : shapeAppearance.leftEdge : shapeAppearance.bottomEdge).getClass();
            edgeShape.lineTo(edgeLength, 0.0f);

            Path edge = this.edgePath;
            edge.reset();
            edgeShape.applyToPath(this.edgeTransforms[index], edge);

            // Edges that overlap a neighbouring corner are collected separately and merged at the end
            if (this.clipEnabled && (intersectsEdge(edge, index) || intersectsEdge(edge, nextIndex))) {
                edge.op(edge, boundsRectPath, Path.Op.DIFFERENCE);

                // An overlapping edge starts a new contour in overlappedPath at its own mapped
                // start, so no line joins it to the main outline.
                float[] edgeStart = this.scratch;
                edgeStart[0] = edgeShape.startX;
                edgeStart[1] = edgeShape.startY;
                this.edgeTransforms[index].mapPoints(edgeStart);
                overlappedPath.moveTo(this.scratch[0], this.scratch[1]);

                edgeShape.applyToPath(this.edgeTransforms[index], overlappedPath);
            } else {
                // A non-overlapping edge continues the main contour straight from the corner's
                // end.
                edgeShape.applyToPath(this.edgeTransforms[index], path);
            }

            if (dispatchAdapter != null) {
                Matrix matrix = this.edgeTransforms[index];

                ((ShapeState) dispatchAdapter.target).incompatibleShadowOps.set(index + 4, false);

                PathSegment[] edgeSegments = ((ShapeState) dispatchAdapter.target).edgeShadowOperations;
                edgeShape.addConnectingShadow(edgeShape.endShadowAngle);

                Matrix matrixCopy = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(edgeShape.shadowOperations);

                edgeSegments[index] = new TransformedPathSegment(operations, matrixCopy);
            }
        }

        // Both contours are closed before merging, and the union is skipped when no edge
        // overlapped a corner.
        path.close();
        overlappedPath.close();
        if (!overlappedPath.isEmpty()) {
            path.op(overlappedPath, Path.Op.UNION);
        }
    }

    /**
     * Tests a path against corner slot i, which appendShapePath must already have placed. The
     * caller's path is overwritten with its intersection with that corner, so afterwards it holds
     * only the overlap. The method returns true whenever that intersection has non-empty bounds.
     */
    public final boolean intersectsEdge(Path path, int i) {
        Path intersectPath = this.cornerPath;
        intersectPath.reset();
        // cornerPath is a shared scratch path, rebuilt from slot i on every call.
        this.cornerPaths[i].applyToPath(this.cornerTransforms[i], intersectPath);

        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        intersectPath.computeBounds(bounds, true);
        path.op(intersectPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);

        return !bounds.isEmpty() || bounds.width() > 1.0f && bounds.height() > 1.0f;
    }
}
