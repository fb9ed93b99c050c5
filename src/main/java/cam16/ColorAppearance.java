/*
 * Converts colours between packed ARGB ints and a CAM16-style appearance description: hue, chroma,
 * lightness J, a second lightness-derived value, and an aStar/bStar pair. These are read through
 * the shared q.k fields or a q that is passed in. fromArgb runs the forward chain: each channel
 * goes through l3_2.b, is mixed by matrix l3_2.h and then l3_2.e, and is scaled per channel by g.
 * It is then compressed and combined into opponent values, from which hue, J and chroma follow.
 * fromJch builds the same coordinates directly from J, chroma and hue. toArgb undoes the forward
 * steps in reverse order and ends with l3_2.f and a_2.a.
 */
package cam16;

import android.graphics.Color;

import com.google.android.gms.internal.measurement.l3_2;

import cam16.q;

import z.a_2;

public final class ColorAppearance {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float colorfulness;
    /**
     * aStar and bStar are the log-compressed colorfulness split along the hue angle; for example,
     * hue 90 puts all of it in bStar.
     */
    public final float aStar;
    public final float bStar;

    public ColorAppearance(float hue, float chroma, float lightness, float colorfulness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.colorfulness = colorfulness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Skips the ARGB chain. Colorfulness m is chroma times q.k.i, compressed to ln(1 +
     * 0.0228m)/0.0228 (43.85965 is 1/0.0228). The fourth constructor argument is 1.7J/(1+0.007J);
     * for J = 50 that is 85/1.35, about 62.96.
     */
    public static ColorAppearance fromJch(float J, float c, float h) {
        q viewingConditions = q.k;
        float dFactor = viewingConditions.d;
        float sqrt = (float) Math.sqrt(J / 100.0d);
        float aPlus4 = viewingConditions.a + 4.0f;
        float m = viewingConditions.i * c;
        Math.sqrt(c / sqrt * viewingConditions.d / aPlus4);
        float logM = (float) Math.log(m * 0.0228d + 1.0d) * 43.85965f;
        // Degrees to radians: h = 90 gives about 1.5708, so cos is about 0 and all of logM goes to
        // the sine part.
        double d = h * 3.1415927f / 180.0f;
        float cos = logM * ((float) Math.cos(d));
        float sin = logM * ((float) Math.sin(d));
        return new ColorAppearance(h, c, J, (1.7f * J) / (0.007f * J + 1.0f), cos, sin);
    }

    public static ColorAppearance fromArgb(int argb) {
        q vc = q.k;
        float r = l3_2.b(Color.red(argb));
        float g = l3_2.b(Color.green(argb));
        float b = l3_2.b(Color.blue(argb));
        // Rows of l3_2.h mix the three channel values into x, y, z. l3_2.e then mixes those again,
        // and vc.g scales each result.
        float x = (l3_2.h[0][0] * r) + (l3_2.h[0][1] * g) + (l3_2.h[0][2] * b);
        float y = (l3_2.h[1][0] * r) + (l3_2.h[1][1] * g) + (l3_2.h[1][2] * b);
        float z = (l3_2.h[2][0] * r) + (l3_2.h[2][1] * g) + (l3_2.h[2][2] * b);
        float rD = (l3_2.e[0][0] * x) + (l3_2.e[0][1] * y) + (l3_2.e[0][2] * z);
        float gD = (l3_2.e[1][0] * x) + (l3_2.e[1][1] * y) + (l3_2.e[1][2] * z);
        float bD = (x * l3_2.e[2][0]) + (y * l3_2.e[2][1]) + (z * l3_2.e[2][2]);
        float rC = vc.g[0] * rD;
        float gC = vc.g[1] * gD;
        float bC = vc.g[2] * bD;

        // Compression works on magnitudes and restores the sign with signum, so negative channels
        // mirror positive ones; 400F/(F+27.13) approaches 400 as F grows.
        float rF = (float) Math.pow((vc.h * Math.abs(rC)) / 100.0d, 0.42d);
        float gF = (float) Math.pow((vc.h * Math.abs(gC)) / 100.0d, 0.42d);
        float bF = (float) Math.pow((vc.h * Math.abs(bC)) / 100.0d, 0.42d);
        float rA = (Math.signum(rC) * 400.0f * rF) / (rF + 27.13f);
        float gA = (Math.signum(gC) * 400.0f * gF) / (gF + 27.13f);
        float bA = (Math.signum(bC) * 400.0f * bF) / (bF + 27.13f);
        // rA_ and gA_ are the two axes whose atan2 gives hue. bA_ feeds the chroma denominator,
        // and epd is the response that sets J.
        float rA_ = (float) ((gA * -12.0d) + (rA * 11.0d) + bA) / 11.0f;
        float gA_ = (float) ((rA + gA) - (bA * 2.0d)) / 9.0f;
        float bA_ = (((rA * 20.0f) + (gA * 20.0f) + bA * 21.0f)) / 20.0f;
        float epd = ((gA * 20.0f) + (rA * 40.0f) + bA) / 20.0f;
        float hRad = (float) Math.atan2(gA_, rA_);
        float h = (hRad * 180.0f) / 3.1415927f;
        // atan2 returns values in (-pi, pi], so h starts in (-180, 180]; adding 360 to negatives
        // keeps it in [0, 360), and -90 becomes 270.
        if (h < 0) {
            h += 360.0f;
        } else if (h >= 360.0f) {
            h -= 360.0f;
        }
        float hueRadians = (3.1415927f * h) / 180.0f;
        // J is (epd*vc.b/vc.a) raised to vc.j*vc.d, times 100, so epd equal to vc.a/vc.b gives J =
        // 100.
        float J = ((float) Math.pow((epd * vc.b) / vc.a, vc.j * vc.d)) * 100.0f;
        Math.sqrt(J / 100.0f);
        // The hue term is 0.25*(cos(h in radians + 2) + 3.8). Hues below 20.14 are shifted by 360,
        // which leaves the cosine unchanged. The opponent magnitude is divided by bA_ + 0.305.
        float t = ((float) (Math.cos(((h < 20.14d ? 360.0f + h : h) * 3.141592653589793d) / 180.0d + 2.0d) + 3.8d)) * 0.25f
            * 3846.1538f * vc.e * vc.c * ((float) Math.sqrt((gA_ * gA_) + (rA_ * rA_))) / (bA_ + 0.305f);
        // alpha is t^0.9 times (1.64 - 0.29^vc.f)^0.73. C then scales alpha by sqrt(J/100), so J =
        // 25 halves it.
        float alpha = (float) Math.pow(t, 0.9d) * ((float) Math.pow(1.64d - Math.pow(0.29d, vc.f), 0.73d));
        float C = alpha * ((float) Math.sqrt(J / 100.0d));
        float M = C * vc.i;
        Math.sqrt((alpha * vc.d) / (vc.a + 4.0f));
        float cD = ((float) Math.log((M * 0.0228f) + 1.0f)) * 43.85965f;
        float aD = cD * ((float) Math.cos(hueRadians));
        float bD3 = cD * ((float) Math.sin(hueRadians));
        return new ColorAppearance(h, C, J, (1.7f * J) / (1.0f + (0.007f * J)), aD, bD3);
    }




    public final int toArgb(q viewingConditions) {
        float alpha;
        // Zero chroma or lightness sets alpha to 0 instead of dividing by sqrt(0). t is then 0,
        // and so is gamma whenever p1 is nonzero, which leaves a = b = 0.
        if (this.chroma == 0.0d || this.lightness == 0.0d) {
            alpha = 0.0f;
        } else {
            alpha = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        }
        // Inverts the forward alpha step; the exponent 1.111... is 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.f), 0.73d), 1.1111111111111112d);
        float hRad = (this.hue * 3.1415927f) / 180.0f;
        float eHue = 0.25f * ((float) (Math.cos(hRad + 2.0d) + 3.8d));
        // Recovers the achromatic response from lightness with the inverse power 1/(d*j);
        // lightness 100 gives A = viewingConditions.a.
        float A = viewingConditions.a * ((float) Math.pow(this.lightness / 100.0d, (1.0d / viewingConditions.d) / viewingConditions.j));
        float p1 = ((eHue * 3846.1538f) * viewingConditions.e) * viewingConditions.c;
        float p2 = A / viewingConditions.b;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        // Solves for gamma, the length of the opponent pair, from t, p1, p2 and the hue's sine and
        // cosine; a and b are its components along the hue.
        float gamma = ((0.305f + p2) * 23.0f) * t / ((t * 108.0f * hSin) + ((11.0f * t * hCos) + (p1 * 23.0f)));
        float a = hCos * gamma;
        float b = hSin * gamma;
        // These rows mix p2, a and b back into the three compressed channel responses, undoing the
        // forward opponent combination.
        float rA = ((460.0f * p2) + (451.0f * a) + (288.0f * b)) / 1403.0f;
        float gA = (((460.0f * p2) - (891.0f * a)) - (261.0f * b)) / 1403.0f;
        float bA = (((460.0f * p2) - (220.0f * a)) - (6300.0f * b)) / 1403.0f;
        // Inverse compression is 27.13|x|/(400-|x|) raised to 1/0.42 (2.3809...). The max turns a
        // negative base, which occurs once |x| exceeds 400, into 0.
        float rCBase = (float) Math.max(0.0d, (27.13d * Math.abs(rA)) / (400.0d - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / viewingConditions.h) * ((float) Math.pow(rCBase, 2.380952380952381d));
        float gCBase = (float) Math.max(0.0d, (27.13d * Math.abs(gA)) / (400.0d - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / viewingConditions.h) * ((float) Math.pow(gCBase, 2.380952380952381d));
        float bCBase = (float) Math.max(0.0d, (27.13d * Math.abs(bA)) / (400.0d - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / viewingConditions.h) * ((float) Math.pow(bCBase, 2.380952380952381d));
        // Undoes the per-channel g scaling; l3_2.f then mixes the values into the three inputs
        // given to a_2.a.
        float rF = rC / viewingConditions.g[0];
        float gF = gC / viewingConditions.g[1];
        float bF = bC / viewingConditions.g[2];
        float r = (l3_2.f[0][0] * rF) + (l3_2.f[0][1] * gF) + (l3_2.f[0][2] * bF);
        float g = (l3_2.f[1][0] * rF) + (l3_2.f[1][1] * gF) + (l3_2.f[1][2] * bF);
        float b2 = (l3_2.f[2][0] * rF) + (l3_2.f[2][1] * gF) + (l3_2.f[2][2] * bF);
        return a_2.a(r, g, b2);
    }

}
