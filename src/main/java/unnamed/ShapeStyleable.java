package unnamed;

/** The styleable attribute indices {@link ShapeAttributes} reads its shape from. */
public interface ShapeStyleable {
    int getShapeTypeId();
    int getWidthId();
    int getHeightId();
    int getSolidColorId();
    int getFirstLayerStartColorId();
    int getSecondLayerStartColorId();
    int getThirdLayerStartColorId();
    int getFourthLayerStartColorId();
    int getFifthLayerStartColorId();
    int getRadiusId();
    int getTopLeftRadiusId();
    int getTopRightRadiusId();
    int getBottomRightRadiusId();
    int getBottomLeftRadiusId();
    int getGradientStartColorId();
    int getGradientEndColorId();
    int getGradientCenterColorId();
    int getStrokeGradientStartColorId();
    int getStrokeGradientEndColorId();
    int getStrokeGradientCenterColorId();
    int getDashedId();
    int getGradientAngleId();
    int getGradientTypeId();
    int getGradientCenterXId();
    int getGradientCenterYId();
    int getGradientRadiusId();
    int getStrokeColorId();
    int getFirstLayerEndColorId();
    int getSecondLayerEndColorId();
    int getThirdLayerEndColorId();
    int getFourthLayerEndColorId();
    int getFifthLayerEndColorId();
    int getDashGapId();
    int getDashWidthId();
    int getStrokeWidthId();
    int getInnerRadiusId();
    int getRingThicknessId();
    int getRingOffsetId();
    int getSweepAngleId();
    int getShadowRadiusId();
    int getShadowColorId();
    int getShadowDxId();
    int getShadowDyId();
}
