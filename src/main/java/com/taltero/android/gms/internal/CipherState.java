/*
 * A plain mutable holder with no methods or constructor logic. A new instance has every word at
 * zero, as Java sets long fields, and the rounds change it only by direct field access within the
 * package.
 */
package com.taltero.android.gms.internal;

/**
 * The words that the bitsliced rounds share and update in place. Each word is a long: one bit
 * per lane, so one pass of a round works on 64 lanes at once. BitsliceRound uses w1 to w157 and
 * SboxRound w310 to w489.
 */
final class CipherState {
    /**
     * The numbering has gaps: w158 to w309 are not declared, nor are w348, w352, w354, w361 or
     * w419. So there are 157 plus 175, or 332, longs (2656 bytes of fields), and a field's number
     * does not give its position. A round that names an undeclared number won't compile until it
     * is added here.
     */
    long w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19, w20,
        w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38,
        w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56,
        w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74,
        w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92,
        w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108,
        w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123,
        w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138,
        w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152, w153,
        w154, w155, w156, w157, w310, w311, w312, w313, w314, w315, w316, w317, w318, w319, w320,
        w321, w322, w323, w324, w325, w326, w327, w328, w329, w330, w331, w332, w333, w334, w335,
        w336, w337, w338, w339, w340, w341, w342, w343, w344, w345, w346, w347, w349, w350, w351,
        w353, w355, w356, w357, w358, w359, w360, w362, w363, w364, w365, w366, w367, w368, w369,
        w370, w371, w372, w373, w374, w375, w376, w377, w378, w379, w380, w381, w382, w383, w384,
        w385, w386, w387, w388, w389, w390, w391, w392, w393, w394, w395, w396, w397, w398, w399,
        w400, w401, w402, w403, w404, w405, w406, w407, w408, w409, w410, w411, w412, w413, w414,
        w415, w416, w417, w418, w420, w421, w422, w423, w424, w425, w426, w427, w428, w429, w430,
        w431, w432, w433, w434, w435, w436, w437, w438, w439, w440, w441, w442, w443, w444, w445,
        w446, w447, w448, w449, w450, w451, w452, w453, w454, w455, w456, w457, w458, w459, w460,
        w461, w462, w463, w464, w465, w466, w467, w468, w469, w470, w471, w472, w473, w474, w475,
        w476, w477, w478, w479, w480, w481, w482, w483, w484, w485, w486, w487, w488, w489;
}
