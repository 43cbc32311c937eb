package com.jaltarex.enver.widget;

public class CirclePointCalculator {

    /**
     * 计算圆上一点的位置坐标
     * @param centerX 圆心的X坐标
     * @param centerY 圆心的Y坐标
     * @param radius 圆的半径
     * @param angleInDegrees 角度，以度为单位
     * @return 返回点A的坐标（x, y）
     */
    public static float[] calculatePointOnCircle(float centerX, float centerY, float radius, float angleInDegrees) {
        // 将角度转换为弧度
        double angleInRadians = Math.toRadians(angleInDegrees);

        // 计算点A的X和Y坐标
        float pointX = centerX + (float)(radius * Math.cos(angleInRadians));
        float pointY = centerY + (float)(radius * Math.sin(angleInRadians));

        // 返回点A的坐标
        return new float[]{pointX, pointY};
    }

    public static void main(String[] args) {
        // 圆的参数
        float centerX = 100.0f;
        float centerY = 100.0f;
        float radius = 50.0f;
        float angleInDegrees = 45.0f; // 角度，例如45度

        // 计算点A的位置
        float[] pointA = calculatePointOnCircle(centerX, centerY, radius, angleInDegrees);

        // 输出点A的坐标
        System.out.printf("The point A coordinates are: (%.2f, %.2f)%n", pointA[0], pointA[1]);
    }
}
