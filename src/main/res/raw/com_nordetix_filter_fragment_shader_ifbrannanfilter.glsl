// Brannan: more contrast, less colour, a yellow cast.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float intensity;

void main()
{
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 result = (color.rgb - 0.5) * 1.3 + 0.5;
    result = mix(result, vec3(dot(result, vec3(0.299, 0.587, 0.114))), 0.3) * vec3(1.05, 1.0, 0.85);
    gl_FragColor = vec4(mix(color.rgb, clamp(result, 0.0, 1.0), intensity), color.a);
}
